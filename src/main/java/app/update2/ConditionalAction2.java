package app.update2;

import kotlin.Unit;
import q4.Function0;

public final class ConditionalAction2 implements Function0 {
    public final q4.a_2 first;
    public final boolean useFirst;
    public final q4.a_2 second;
    public final boolean useSecond;

    public ConditionalAction2(boolean useFirst, q4.a_2 first, boolean useSecond, q4.a_2 second) {
        this.useFirst = useFirst;
        this.first = first;
        this.useSecond = useSecond;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.useFirst) {
            this.first.invoke();
        } else if (this.useSecond) {
            this.second.invoke();
        }
        return Unit.INSTANCE;
    }
}
