package k5;

import kotlin.Unit;

/**
 * A click that hands on to the callback it captured.
 */
public final class j_2 implements q4.a_2 {
    public final int $r8$classId;
    public final q4.a_2 f$0;

    public j_2(q4.a_2 callback, int classId) {
        this.$r8$classId = classId;
        this.f$0 = callback;
    }

    @Override
    public final Object a() {
        this.f$0.a();
        return Unit.INSTANCE;
    }
}
