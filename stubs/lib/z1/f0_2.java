// Stands for androidx.compose.ui.text.SpanStyle: fontWeight (c), fontStyle (d), fontSynthesis (e),
// fontFamily (f).
package z1;

public class f0_2 {
    public final d2.l_2 c;
    public final d2.j_2 d;
    public final d2.k_2 e;
    public final d2.q_2 f;

    public f0_2(d2.l_2 fontWeight, d2.j_2 fontStyle, d2.k_2 fontSynthesis, d2.q_2 fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
