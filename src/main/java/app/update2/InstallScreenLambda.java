/*
 * Holds everything the install button needs: the installer state, the loaded state, the installed
 * name, the security status, a confirmed flag and two callbacks. Each invocation passes them
 * unchanged to UpdateComponentsKt.InstallButton together with the supplied Composer.
 */
package app.update2;

import kotlin.Unit;
import app.home.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstallScreenLambda implements Function2 {
    public final InstallerState installed;
    public final LoadedState installState;
    public final String installedName;
    public final boolean confirmed;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final SecurityState status;

    public InstallScreenLambda(InstallerState installed, LoadedState installState, String installedName, SecurityState status, boolean confirmed, Function0 onFirst, Function0 onSecond, int changed) {
        this.installed = installed;
        this.installState = installState;
        this.installedName = installedName;
        this.status = status;
        this.confirmed = confirmed;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        UpdateComponentsKt.InstallButton(this.installed, this.installState, this.installedName, this.status, this.confirmed, this.onFirst, this.onSecond, composer, e0.b0_2.y(1));
        return Unit.INSTANCE;
    }
}
