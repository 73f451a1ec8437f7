/*
 * Runs at most one of two actions, picked by flags fixed at construction. With useFirst true only
 * first runs; otherwise second runs if useSecond is true. With both flags false the call does
 * nothing and returns Unit.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenOrInstallAction implements Function0 {
    public final Function0 first;
    public final boolean useFirst;
    public final Function0 second;
    public final boolean useSecond;

    public OpenOrInstallAction(boolean useFirst, Function0 first, boolean useSecond, Function0 second) {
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
