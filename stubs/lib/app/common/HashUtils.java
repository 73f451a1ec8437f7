// Stands for R8's outline of a data-class hashCode step under a second name: (acc + value) * multiplier.
package app.common;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return m.HashUtils.hashStep(value, acc, multiplier);
    }
}
