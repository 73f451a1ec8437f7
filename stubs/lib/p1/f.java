// Stands for R8's merged DelegatableNode helpers: invalidateDraw (l) and requireLayoutNode (u).
package p1;

public final class f {
    private f() {
    }

    public static void l(DrawNode node) {
        // Only counts here; the library's invalidateDraw asks the coordinator's layer to redraw.
        node.invalidations++;
    }

    public static RequiredLayoutNode u(j1.f0_2 node) {
        return node.layoutNode;
    }
}
