// Stands for androidx.compose.ui.layout.LayoutCoordinates as text selection uses it: localToRoot.
package app.list;

public interface PositionOwner {
    Object localToRoot(long local);
}
