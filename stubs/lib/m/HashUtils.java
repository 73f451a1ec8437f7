// Stands for R8's outline of a data-class hashCode step: (acc + value) * multiplier.
package m;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
