// Stands for compose-ui-text's AndroidParagraphIntrinsics: e is its font family resolver, j the head
// of its resolved typefaces.
package h2;

public class d_2 {
    public final Object e;
    public Object j;

    public d_2(d2.f resolver) {
        this.e = resolver;
    }
}
