// Stands for androidx.core.view.ViewCompat, whose static read only runs its class initialisation.
package app.insets;

public final class ViewSupport {
    public static final int initMarker = 0;

    private ViewSupport() {
    }
}
