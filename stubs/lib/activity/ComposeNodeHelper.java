// Stands for R8's string-concatenation outline: a + n + b.
package activity;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static String concat(String first, int value, String last) {
        return first + value + last;
    }
}
