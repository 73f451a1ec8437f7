// Stands for androidx.compose.ui.text.intl.LocaleList; d is its list of locales.
package g2;

import java.util.List;

public final class b_2 {
    public final List d;

    public b_2(List locales) {
        this.d = locales;
    }
}
