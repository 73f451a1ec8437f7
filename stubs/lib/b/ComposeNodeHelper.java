// Stands for R8's outline of a data-class hashCode step on a String field: (acc + text.hashCode()) * multiplier.
package b;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static int hashStep(int acc, int multiplier, String text) {
        return m.HashUtils.hashStep(text.hashCode(), acc, multiplier);
    }
}
