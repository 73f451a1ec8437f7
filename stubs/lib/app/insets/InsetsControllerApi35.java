// Stands for WindowInsetsControllerCompat.Impl35 (as Impl30 for the status bar appearance).
package app.insets;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
