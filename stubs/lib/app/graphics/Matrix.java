// Stands for androidx.compose.ui.graphics.Matrix, the boxed 4x4 float array.
package app.graphics;

public final class Matrix {
    public final float[] values;

    public Matrix(float[] values) {
        this.values = values;
    }
}
