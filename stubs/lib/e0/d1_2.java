// Stands for the type of Composer.Companion.Empty, the marker of a slot that holds nothing yet.
package e0;

public final class d1_2 {
    d1_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
