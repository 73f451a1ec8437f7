// Stands for androidx.compose.ui.layout.LayoutCoordinates.
package app.layout;

public interface LayoutCoordinates {
    boolean isAttached();

    long localToRoot(long relativeToLocal);
}
