// Stands for androidx.core's WindowInsetsControllerCompat implementation for API 30+.
package app.insets;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends InsetsControllerImpl {
    private final Window window;

    public InsetsControllerApi30(Window window) {
        this.window = window;
    }

    /** setAppearanceLightStatusBars: dark status-bar icons on a light background. */
    @Override
    public void setLightStatusBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
