/*
 * Immutable install state that keeps the confirmation Intent for an install session, its session
 * id, and whether that confirmation has been launched. Equality, hashing and the text form use all
 * three fields, so two states with the same session and flag but different intents are unequal.
 */
package app.update2;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmingState implements InstallState {
    public final Intent confirmIntent;
    public final boolean confirmLaunched;
    public final int sessionId;

    public ConfirmingState(Intent confirmIntent, int sessionId, boolean confirmLaunched) {
        this.confirmIntent = confirmIntent;
        this.sessionId = sessionId;
        this.confirmLaunched = confirmLaunched;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmingState)) {
            return false;
        }
        ConfirmingState confirmingState = (ConfirmingState) obj;
        // Intrinsics.areEqual accepts a null confirmIntent on either side, which matches the null
        // check in hashCode.
        return Intrinsics.areEqual(this.confirmIntent, confirmingState.confirmIntent) && this.sessionId == confirmingState.sessionId && this.confirmLaunched == confirmingState.confirmLaunched;
    }

    @Override
    public int hashCode() {
        Intent intent = this.confirmIntent;
        // Fields are folded as intent, then sessionId, then the flag: a null intent, sessionId 5
        // and flag true give (0*31+5)*31 + 1231 = 1386.
        return Boolean.hashCode(this.confirmLaunched) + ((intent == null ? 0 : intent.hashCode()) * 31 + this.sessionId) * 31;
    }

    @Override
    public String toString() {
        return "Confirming(confirmIntent=" + this.confirmIntent + ", sessionId=" + this.sessionId + ", confirmLaunched=" + this.confirmLaunched + ")";
    }
}
