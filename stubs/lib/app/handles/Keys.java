// Stands for SelectionHandleInfoKey.
package app.handles;

public final class Keys {
    public static final app.semantics.SemanticsKey HANDLE_KEY = new app.semantics.SemanticsKey("SelectionHandleInfo");

    private Keys() {
    }
}
