// Stands for kotlin.ranges.RangesKt under R8's renamed name: r is until, q is step.
package v2;

import kotlin.ranges.RangesKt;

import w4.b_2;

public final class i_2 {
    private i_2() {
    }

    public static b_2 r(int from, int to) {
        return new b_2(RangesKt.until(from, to));
    }

    public static b_2 q(b_2 progression, int step) {
        return new b_2(RangesKt.step(progression.progression, step));
    }
}
