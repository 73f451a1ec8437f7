// Stands for compose-ui-text's AndroidParagraphIntrinsics fields the font-span code uses: the font
// resolver (e) and the head of the resolved-typeface list (j).
package h2;

public final class d_2 {
    public final Object e;
    public Object j;

    public d_2(d2.f resolver) {
        this.e = resolver;
    }
}
