// Stands for TextRange.equals on packed ranges.
package range;

public final class Ranges {
    private Ranges() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
