// Stands for kotlin.Unit under R8's renamed name; a is its only value.
package d4;

public class l_2 {
    public static final l_2 a = new l_2();

    protected l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
