// Stands for androidx.core's WindowInsetsControllerCompat implementation before API 30.
package app.insets;

import android.view.View;
import android.view.Window;

public final class InsetsControllerBase extends InsetsControllerImpl {
    private final Window window;

    public InsetsControllerBase(Window window) {
        this.window = window;
    }

    /** setAppearanceLightStatusBars through the decor view's system UI flags. */
    @Override
    public void setLightStatusBars(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
