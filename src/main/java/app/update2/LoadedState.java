/*
 * Immutable state holding a loaded app entry and its version log, with value equality over both
 * fields.
 */
package app.update2;

import com.ixrenor.mce.home.AppInfo;

public final class LoadedState implements HomeState {

    public final AppInfo appInfo;
    public final VersionLog version;

    public LoadedState(AppInfo appInfo, VersionLog version) {
        this.appInfo = appInfo;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadedState) {
                LoadedState loadedState = (LoadedState) obj;
                if (this.appInfo.equals(loadedState.appInfo) && this.version.equals(loadedState.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a 31 multiplier: appInfo hash 2 and version hash 5 give 2 ×
        // 31 + 5 = 67. Both fields must be non-null, since they are dereferenced here and in
        // equals.
        int hash = this.appInfo.hashCode() * 31;
        return this.version.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Loaded(appInfo=" + this.appInfo + ", version=" + this.version + ")";
    }
}
