// Stands for R8's merged Function1 lambdas: kind 15 is a bringIntoView request's invokeOnCancellation
// (the request leaves the queue); kind 17, a drag delta's scrollBy, is not modelled.
package b0;

import kotlin.jvm.functions.Function1;

public final class n1_2 implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public n1_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 15) ((g0.e_2) ((s.BringIntoViewQueue) first).e).remove(second);
        return kotlin.Unit.INSTANCE;
    }
}
