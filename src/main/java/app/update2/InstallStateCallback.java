/*
 * Reacts to the update button on the installer-update card. Without install permission it stores
 * the installer's own package name as pending and opens the permission dialog. With permission it
 * starts the download from the offered InstallerUpdateInfo through
 * HomeViewModel.startDownloadWithDefaults.
 */
package app.update2;

import android.content.Context;

import com.ixrenor.mce.api.AppRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "Update now" on the installer-update card: downloads the installer's own package, or first asks
 * for the install-unknown-apps permission.
 */
public final class InstallStateCallback implements Function1 {
    public final HomeViewModel viewModel;
    public final Context context;
    public final e0.d3 securityState;
    public final e0.i1_2 pendingPackage;
    public final e0.i1_2 dialogOpen;
    public final int kind;

    public InstallStateCallback(HomeViewModel viewModel, Context context, e0.d3 securityState, e0.i1_2 pendingPackage,
            e0.i1_2 dialogOpen, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.securityState = securityState;
        this.pendingPackage = pendingPackage;
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        AppRepository.InstallerUpdateInfo info = (AppRepository.InstallerUpdateInfo) obj;
        // The SecurityState is read at click time, so a permission granted since the callback was
        // built takes effect.
        if (!((SecurityState) this.securityState.getValue()).canRequestInstall) {
            // The package name is stored before the dialog flag is raised, so whatever reacts to
            // the open dialog already finds it set.
            this.pendingPackage.setValue("com.ixrenor.mce");
            this.dialogOpen.setValue(Boolean.TRUE);
        } else {
            HomeViewModel.startDownloadWithDefaults(this.viewModel, this.context, info.getDownloadUrl(), info.getMd5(),
                    info.getDownloadLogId(), "com.ixrenor.mce", 16);
        }
        return Unit.INSTANCE;
    }
}
