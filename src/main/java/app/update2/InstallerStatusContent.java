/*
 * A Compose content lambda that routes either an install state with its three callbacks, or three
 * texts with a modifier, to one of several bodies chosen by mode. Modes 0 and 2 call
 * UpdateComponentsKt.UpdateDialog directly. Mode 1 calls x1_2.c with a 24 shape and an
 * InstallerUpdateContent built from the same four values. Every other mode calls
 * UpdateComponentsKt.InfoRow, reading the fields as strings and a modifier. The four Object fields
 * change meaning with mode, and invoke casts them without checking.
 */
package app.update2;

import b0.x1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstallerStatusContent implements Function2 {
    // Selects which of the merged bodies runs
    public final int mode;

    /**
     * This is cast to InstallState in modes 0 to 2 and to String in every other mode, and second,
     * third and fourth shift type the same way.
     */
    public final Object subject;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * The caller supplies mode, so the types of the four values must match the casts that invoke
     * makes for that mode, or invoke throws ClassCastException when it runs.
     */
    public InstallerStatusContent(Object subject, Object second, Object third, Object fourth, int flags, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This always builds the mode 1 body, so second, third and fourth must be the dismiss, retry
     * and confirm callbacks, in the order invoke forwards them.
     */
    public InstallerStatusContent(InstallState subject, Function0 second, Function0 third, Function0 fourth) {
        this.mode = 1;
        this.subject = subject;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0:
                {
                    InstallState state = (InstallState) this.subject;
                    Function0 onDismiss = (Function0) this.second;
                    Function0 onRetry = (Function0) this.third;
                    Function0 onConfirm = (Function0) this.fourth;
                    e0.s_2 composer = (e0.s_2) composerObject;
                    UpdateComponentsKt.UpdateDialog(state, onDismiss, onRetry, onConfirm, composer,
                            e0.b0_2.y(1));
                    break;
                }
            case 1:
                {
                    InstallState state = (InstallState) this.subject;
                    Function0 onDismiss = (Function0) this.second;
                    Function0 onRetry = (Function0) this.third;
                    Function0 onConfirm = (Function0) this.fourth;
                    e0.s_2 composer = (e0.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The InstallerUpdateContent built here goes through its mode 1
                        // constructor, so the same state and callbacks reach the install progress
                        // body.
                        x1_2.c(null, u.e_2.a(24), x1_2.f(x0.q_2.d, composer), null, null,
                                m0.j_2.d(-2089997344, new InstallerUpdateContent(state, onDismiss, onRetry, onConfirm),
                                composer), composer, 196608, 25);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    InstallState state = (InstallState) this.subject;
                    Function0 onDismiss = (Function0) this.second;
                    Function0 onRetry = (Function0) this.third;
                    Function0 onConfirm = (Function0) this.fourth;
                    e0.s_2 composer = (e0.s_2) composerObject;
                    UpdateComponentsKt.UpdateDialog(state, onDismiss, onRetry, onConfirm, composer,
                            e0.b0_2.y(1));
                    break;
                }
            default:
                {
                    String primaryText = (String) this.subject;
                    String secondaryText = (String) this.second;
                    String tertiaryText = (String) this.third;
                    q0.p_2 itemModifier = (q0.p_2) this.fourth;
                    e0.s_2 composer = (e0.s_2) composerObject;
                    UpdateComponentsKt.InfoRow(primaryText, secondaryText, tertiaryText, itemModifier, composer,
                            e0.b0_2.y(55));
                    break;
                }
        }
        // Modes 0 and 2 and the default case break out of the switch and return Unit here, while
        // mode 1 returns from inside its case.
        return Unit.INSTANCE;
    }
}
