// Stands for androidx.compose.ui.text.AnnotatedString.Range: item, start, end, tag.
package z1;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    /**
     * A start past the end is accepted here, while Compose's Range throws.
     */
    public e_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
