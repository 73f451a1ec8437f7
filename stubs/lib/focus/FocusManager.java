// Stands for the focus operation that an unbound function reference applies to a FocusTargetNode.
package focus;

public final class FocusManager {
    private FocusManager() {
    }

    public static void release(FocusNode node) {
        node.released = true;
    }
}
