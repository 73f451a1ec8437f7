// Stands for the ::localRect reference of BringIntoViewResponderNode.bringIntoView: a() is the rect.
package s;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final g_2 node;
    public final p1.d1_2 coordinates;
    public final Function0 bounds;

    public e_2(g_2 node, p1.d1_2 coordinates, Function0 bounds) {
        this.node = node;
        this.coordinates = coordinates;
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        return bounds.invoke();
    }
}
