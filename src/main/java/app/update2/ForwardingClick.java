/*
 * Runs the captured callback each time it is invoked and returns Unit; the kind number is stored
 * but never changes what happens.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that hands on to the callback it captured.
 */
public final class ForwardingClick implements Function0 {
    public final int $r8$classId;
    public final Function0 f$0;

    public ForwardingClick(Function0 callback, int classId) {
        this.$r8$classId = classId;
        this.f$0 = callback;
    }

    @Override
    public final Object invoke() {
        this.f$0.invoke();
        return Unit.INSTANCE;
    }
}
