/*
 * Shows one icon and one label for the install button's current situation. Both come from the same
 * priority chain: updating first, then install disabled, then game ready, then a missing install
 * permission, and otherwise a download prompt with the latest version and file size. The icon and
 * label are joined by two spaces and passed to t2.b with a size from v5.g_2.w(16).
 */
package app.update2;

import b0.t2;
import com.ixrenor.mce.home.AppInfo;
import kotlin.Unit;
import app.home.Composer;
import kotlin.jvm.functions.Function3;

public final class UpdateBanner implements Function3 {
    public final AppInfo appInfo;
    public final boolean gameReady;
    public final SecurityState installerState;
    public final boolean installDisabled;
    public final boolean updating;

    public UpdateBanner(boolean updating, boolean installDisabled, boolean gameReady, SecurityState installerState, AppInfo appInfo) {
        this.updating = updating;
        this.installDisabled = installDisabled;
        this.gameReady = gameReady;
        this.installerState = installerState;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        // The mask 17 tests bits 0 and 4, so with changed = 16 the check is false and composer.Q()
        // runs instead of building the text.
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            // Earlier flags take priority: when updating and gameReady are both true, the updating
            // choice wins, and installerState is read only when the first three flags are all
            // false.
            String icon = this.updating ? "\ud83d\udd04" : this.installDisabled ? "\ud83d\udeab" : this.gameReady ? "\ud83d\ude80" : !this.installerState.canRequestInstall ? "\ud83d\udee1\ufe0f" : "\ud83d\udce5";
            // Only the last fallback reads appInfo, so its version and file size are used only
            // when installerState allows requesting installs.
            String label = this.updating ? "\u8bf7\u5148\u5b8c\u6210\u4e0a\u65b9\u5b89\u88c5\u5668\u66f4\u65b0" : this.installDisabled ? "\u7981\u6b62\u5b89\u88c5" : this.gameReady ? "\u542f\u52a8\u6e38\u620f" : !this.installerState.canRequestInstall ? "\u6388\u6743\u5e76\u5b89\u88c5\u66f4\u65b0" : "\u4e0b\u8f7d v" + this.appInfo.getLatestVersion() + " (" + this.appInfo.getFileSize() + ")";
            t2.b(icon + "  " + label, null, x0.q_2.d, v5.g_2.w(16), d2.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
