// Stands for androidx.compose.ui.text.SpanStyle's font attributes: family (f), weight (c), style (d),
// synthesis (e).
package z1;

public final class f0_2 {
    public final d2.q_2 f;
    public final d2.l_2 c;
    public final d2.j_2 d;
    public final d2.k_2 e;

    public f0_2(d2.q_2 family, d2.l_2 weight, d2.j_2 style, d2.k_2 synthesis) {
        this.f = family;
        this.c = weight;
        this.d = style;
        this.e = synthesis;
    }
}
