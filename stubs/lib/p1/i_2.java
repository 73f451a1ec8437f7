// Stands for ComposeUiNode.Companion's members: the node Constructor and the four setters.
package p1;

public final class i_2 {
    public static final z_2 b = new z_2();
    public static final h_2 c = new h_2(h_2.MODIFIER);
    public static final h_2 d = new h_2(h_2.LOCALS);
    public static final h_2 e = new h_2(h_2.POLICY);
    public static final h_2 f = new h_2(h_2.HASH);

    private i_2() {
    }
}
