// Stands for the ::localRect reference of BringIntoViewResponderNode.bringIntoView: a() is the rect.
package s;

public final class e_2 implements q4.a_2 {
    public final g_2 node;
    public final p1.d1_2 coordinates;
    public final q4.a_2 bounds;

    public e_2(g_2 node, p1.d1_2 coordinates, q4.a_2 bounds) {
        this.node = node;
        this.coordinates = coordinates;
        this.bounds = bounds;
    }

    @Override
    public Object a() {
        return bounds.a();
    }
}
