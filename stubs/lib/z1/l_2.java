// Stands for androidx.compose.ui.text.LinkAnnotation.Url: url (a) and link styles (b).
package z1;

public final class l_2 {
    public final String a;
    public final Object b;

    public l_2(String url, Object styles) {
        this.a = url;
        this.b = styles;
    }
}
