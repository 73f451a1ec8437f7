// Placeholder for the app's AvailableUpdate state.
package app.update2;

public final class AvailableUpdate {
    public final com.ixrenor.mce.api.AppRepository.InstallerUpdateInfo info;

    public AvailableUpdate(com.ixrenor.mce.api.AppRepository.InstallerUpdateInfo info) {
        this.info = info;
    }
}
