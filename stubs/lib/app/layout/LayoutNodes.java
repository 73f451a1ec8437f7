// Stands for requireOwner(): the coordinates' owner, or IllegalStateException.
package app.layout;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static Owner requireOwner(LayoutCoordinates coordinates) {
        // Passes only coordinates that are an Owner; Compose asks the node.
        if (coordinates instanceof Owner) return (Owner) coordinates;
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
