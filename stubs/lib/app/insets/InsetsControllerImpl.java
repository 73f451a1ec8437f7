// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl, the base of its per-API implementations.
package app.insets;

public abstract class InsetsControllerImpl {
    /** setAppearanceLightStatusBars */
    public abstract void setLightStatusBars(boolean light);
}
