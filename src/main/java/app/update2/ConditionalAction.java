package app.update2;

import kotlin.Unit;

public final class ConditionalAction implements q4.a_2 {
    public final String packageName;
    public final q4.l_2 onPackageSelected;
    public final q4.a_2 checkPending;
    public final q4.a_2 onConfirm;
    public final e0.i1_2 pendingFlag;

    public ConditionalAction(String packageName, q4.l_2 onPackageSelected, q4.a_2 checkPending, q4.a_2 onConfirm,
            e0.i1_2 pendingFlag) {
        this.packageName = packageName;
        this.onPackageSelected = onPackageSelected;
        this.checkPending = checkPending;
        this.onConfirm = onConfirm;
        this.pendingFlag = pendingFlag;
    }

    @Override
    public final Object a() {
        String packageName = this.packageName;
        if (packageName != null) {
            onPackageSelected.c(packageName);
        } else {
            e0.i1_2 pendingFlag = this.pendingFlag;
            if (!(Boolean) pendingFlag.getValue() && !(Boolean) checkPending.a()) {
                pendingFlag.setValue(Boolean.TRUE);
                onConfirm.a();
            }
        }
        return Unit.INSTANCE;
    }
}
