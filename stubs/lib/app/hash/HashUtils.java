// Stands for R8's outline of one data-class hashCode step for an int: (acc + value) * multiplier.
package app.hash;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
