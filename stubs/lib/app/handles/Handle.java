// Stands for androidx.compose.foundation.text.selection.SelectionHandleInfo (handle, position, anchor,
// visible).
package app.handles;

public final class Handle {
    public final app.gestures.Kind kind;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public Handle(app.gestures.Kind kind, long position, int anchor, boolean visible) {
        this.kind = kind;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
