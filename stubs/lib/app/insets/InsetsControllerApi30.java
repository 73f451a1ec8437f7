// Stands for WindowInsetsControllerCompat.Impl30: light status bars through the platform controller's
// APPEARANCE_LIGHT_STATUS_BARS.
package app.insets;

import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 extends InsetsControllerBase {
    public InsetsControllerApi30(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
