/*
 * Adapts StatusRow to a two-argument composable lambda. It passes the stored title, message,
 * cancelable flag, modifier and flags, and uses a change value computed from e0.b0_2.y(7) instead
 * of the incoming int.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 以 StatusLabel 渲染的可组合内容
 */
public final class UpdateDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final boolean cancelable;
    public final q0.p_2 modifier;
    public final int flags;

    public UpdateDialogContent(String title, String message, boolean cancelable, q0.p_2 modifier, int changed, int flags) {
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        e0.s_2 composer = (e0.s_2) o;
        ((Integer) o1).getClass();
        // The incoming change value is only unboxed, which throws if it is null. The value sent to
        // StatusRow always comes from the constant 7.
        int changed = e0.b0_2.y(7);
        UpdateComponentsKt.StatusRow(this.title, this.message, this.cancelable, this.modifier, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
