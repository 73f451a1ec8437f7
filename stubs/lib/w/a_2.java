// Stands for the awaitEachGesture block of Modifier.selectionGestureInput; pointer input is not
// modelled, so one gesture ends at once.
package w;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final t0.b_2 mouseObserver;
    public final o0.v_2 clicksCounter;
    public final v.v0_2 textObserver;

    public a_2(t0.b_2 mouseObserver, o0.v_2 clicksCounter, v.v0_2 textObserver, kotlin.coroutines.Continuation completion) {
        this.mouseObserver = mouseObserver;
        this.clicksCounter = clicksCounter;
        this.textObserver = textObserver;
    }

    @Override
    public Object invoke(Object gestureScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
