// Stands for BoxMeasurePolicy: the alignment of the box's children.
package n1;

public final class l0_2 {
    public final q0.h_2 alignment;

    public l0_2(q0.h_2 alignment) {
        this.alignment = alignment;
    }
}
