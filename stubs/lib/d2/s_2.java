// Stands for androidx.compose.ui.text.font.TypefaceResult.Immutable; d is the typeface.
package d2;

public class s_2 {
    public final Object d;

    public s_2(Object value) {
        this.d = value;
    }
}
