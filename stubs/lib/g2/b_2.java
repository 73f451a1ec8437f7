// Stands for androidx.compose.ui.text.intl.LocaleList: d is its list of g2.a_2.
package g2;

public final class b_2 {
    public final java.util.List d;

    public b_2(java.util.List locales) {
        this.d = locales;
    }
}
