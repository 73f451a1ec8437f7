// Stands for androidx.compose.foundation.text.TextFieldScrollerPosition: offset (a) and orientation (e).
package v;

public final class h1_2 {
    public final app.runtime.FloatHolder a;
    public final e0.i1_2 e;

    public h1_2(app.runtime.FloatHolder offset, e0.i1_2 orientation) {
        this.a = offset;
        this.e = orientation;
    }
}
