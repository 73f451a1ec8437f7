// Stands for WindowInsetsControllerCompat's pre-API-30 impl: light status bars through the decor view's
// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
package app.insets;

import android.view.View;
import android.view.Window;

public class InsetsControllerBase {
    public final Window window;

    public InsetsControllerBase(Window window) {
        this.window = window;
    }

    @SuppressWarnings("deprecation")
    public void setLightStatusBars(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Window flags are untouched here; the library also clears translucent status when light.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
