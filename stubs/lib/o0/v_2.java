// Stands for androidx.compose.foundation.text.selection.ClicksCounter over a view configuration.
package o0;

public class v_2 {
    public final Object viewConfiguration;
    public int clicks;

    public v_2(Object viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
