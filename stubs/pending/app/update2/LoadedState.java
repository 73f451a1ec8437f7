// Placeholder for the app's LoadedState (appInfo only).
package app.update2;

public final class LoadedState {
    public final com.ixrenor.mce.home.AppInfo appInfo;

    public LoadedState(com.ixrenor.mce.home.AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
