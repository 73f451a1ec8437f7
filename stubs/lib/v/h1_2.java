// Stands for androidx.compose.foundation.text.TextFieldScrollerPosition: offset (a) and orientation
// state (e).
package v;

public class h1_2 {
    public final androidx.compose.runtime.MutableFloatState a;
    public final e0.d3 e;

    public h1_2(androidx.compose.runtime.MutableFloatState offset, e0.d3 orientation) {
        this.a = offset;
        this.e = orientation;
    }
}
