/*
 * A Function0 holding a BroadcastReceiver.PendingResult that, when invoked, passes it to one of
 * three InstallResultReceiver static handlers chosen by kind.
 */
package app.install2;

import android.content.BroadcastReceiver;

import com.ixrenor.mce.install.InstallResultReceiver;

import kotlin.jvm.functions.Function0;

public final class ResultCallback implements Function0 {
    public final int kind;
    public final BroadcastReceiver.PendingResult pendingResult;

    public ResultCallback(BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.kind = kind;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InstallResultReceiver.callOnReceiveLambda1(this.pendingResult);
            case 1:
                return InstallResultReceiver.callOnReceiveLambda2(this.pendingResult);
            // Any kind other than 0 or 1 lands here.
            default:
                return InstallResultReceiver.callOnReceiveLambda3(this.pendingResult);
        }
    }
}
