/*
 * A zero-argument callback that either forwards a known package name to onPackageSelected or, when
 * the name is null, runs a one-time confirmation guarded by the shared pendingFlag.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    public final String packageName;
    public final Function1 onPackageSelected;
    public final Function0 checkPending;
    public final Function0 onConfirm;
    public final e0.i1_2 pendingFlag;

    public ConditionalAction(String packageName, Function1 onPackageSelected, Function0 checkPending, Function0 onConfirm,
            e0.i1_2 pendingFlag) {
        this.packageName = packageName;
        this.onPackageSelected = onPackageSelected;
        this.checkPending = checkPending;
        this.onConfirm = onConfirm;
        this.pendingFlag = pendingFlag;
    }

    @Override
    public final Object invoke() {
        String packageName = this.packageName;
        if (packageName != null) {
            onPackageSelected.invoke(packageName);
        } else {
            e0.i1_2 pendingFlag = this.pendingFlag;
            // Both pendingFlag and checkPending must be false. pendingFlag is set to TRUE before
            // onConfirm runs, so later calls do nothing while the flag stays true.
            if (!(Boolean) pendingFlag.getValue() && !(Boolean) checkPending.invoke()) {
                pendingFlag.setValue(Boolean.TRUE);
                onConfirm.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
