// Stands for androidx.compose.ui.text.TextRangeKt.TextRange(start, end): packed start << 32 | end.
package z1;

public final class e0_2 {
    private e0_2() {
    }

    /**
     * Negative ends pack without error here, while Compose's TextRange throws for them.
     */
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
