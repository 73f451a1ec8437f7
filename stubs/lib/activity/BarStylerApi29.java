// Stands for androidx.activity.EdgeToEdgeApi29: also turns off the system's contrast enforcement.
package activity;

import android.view.View;
import android.view.Window;

public final class BarStylerApi29 extends BarStyler {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
