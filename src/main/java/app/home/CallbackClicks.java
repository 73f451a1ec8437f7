/*
 * A zero-argument click whose behaviour is picked by the kind number: kind 5 clears the stored
 * session and then runs f$1 as a plain callback, and every other kind calls f$0 as a one-argument
 * function with f$1 as its argument.
 */
package app.home;

import android.content.Context;

import app.install.ui.AuthSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Clicks that hand on: kind 5 signs the member out (the top bar's button), kind 6 gives a package to
 * its callback, kind 7 gives the installer update to its callback.
 */
public final class CallbackClicks implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public CallbackClicks(Object first, int classId, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 5:
                // f$0 is not used on this path; logout runs first, so the callback already sees
                // AuthSession.userState as null.
                AuthSession.logout(null);
                ((Function0) this.f$1).invoke();
                return Unit.INSTANCE;
            default:
                ((Function1) this.f$0).invoke(this.f$1);
                return Unit.INSTANCE;
        }
    }
}
