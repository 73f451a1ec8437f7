// Stands for kotlin.ranges.IntProgression: it is one; e is its last element.
package w4;

public final class d_2 extends kotlin.ranges.IntProgression {
    public final int e;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.e = getLast();
    }
}
