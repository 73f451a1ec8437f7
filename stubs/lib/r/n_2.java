// Stands for BoxKt.maybeCachedBoxMeasurePolicy.
package r;

public final class n_2 {
    private n_2() {
    }

    public static n1.l0_2 e(q0.h_2 alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here; in Compose it passes the box's minimum
        // constraints to its children.
        return new n1.l0_2(alignment);
    }
}
