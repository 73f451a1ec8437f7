// Stands for R8's merged BoundaryFunction of SelectionAdjustment: a is 0 for paragraph, else word.
package z;

public final class n_2 {
    public final int a;

    public n_2(int kind) {
        this.a = kind;
    }
}
