// Stands for kotlin.ranges.IntProgression under R8's renamed name: d is first, e last, f step.
package w4;

import kotlin.ranges.IntProgression;

public final class b_2 {
    public final IntProgression progression;
    public final int d;
    public final int e;
    public final int f;

    public b_2(IntProgression progression) {
        this.progression = progression;
        this.d = progression.getFirst();
        this.e = progression.getLast();
        this.f = progression.getStep();
    }
}
