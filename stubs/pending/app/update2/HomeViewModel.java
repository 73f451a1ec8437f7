// Placeholder for the app's HomeViewModel: the members the merged lambda classes touch.
package app.update2;

import android.content.Context;

public class HomeViewModel {
    public final e5.d0_2 updateState = new e5.d0_2<Object>(IdleState.INSTANCE);
    public int installerVersionCode;
    public final e5.d0_2 statusMessage = new e5.d0_2<Object>(null);
    public final e5.d0_2 installState = new e5.d0_2<Object>(null);
    public long lastRefreshTime;

    public void refresh(Context context, boolean force) {
    }

    public static Object handleInstalledPackage(HomeViewModel vm, Context context, String packageName, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static void startDownloadWithDefaults(HomeViewModel vm, Context context, String url, String md5, Long logId, String packageName, int mask) {
    }
}
