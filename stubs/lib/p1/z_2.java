// Stands for the node factory type (Function0<ComposeUiNode>); the stand-in composer builds the node.
package p1;

public final class z_2 {
    z_2() {
    }
}
