// Stands for ComposeUiNode.Companion, only null-checked by its callers.
package p1;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
