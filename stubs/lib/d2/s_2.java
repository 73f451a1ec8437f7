// Stands for a resolved typeface result; d is the android.graphics.Typeface.
package d2;

public final class s_2 {
    public final Object d;

    public s_2(Object typeface) {
        this.d = typeface;
    }
}
