// Stands for R8's outline of one data-class hashCode step for an int: (acc + value) * multiplier.
package m;

public final class h_2 {
    private h_2() {
    }

    public static int b(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
