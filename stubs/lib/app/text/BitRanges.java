// Stands for kotlin.ranges.RangesKt.coerceIn(int, int, int).
package app.text;

public final class BitRanges {
    private BitRanges() {
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
