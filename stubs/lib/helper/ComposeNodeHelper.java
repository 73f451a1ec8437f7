// Stands for R8's hash outline: (acc + Long.hashCode(value)) * multiplier.
package helper;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
