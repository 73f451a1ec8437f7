/*
 * Declares the state values the update screen reads: a SecurityState snapshot, and small
 * interfaces whose singleton objects stand for the plain cases (loading, empty, idle, not
 * installed). Callers tell the cases apart by type or by identity.
 */
package app.update2

import com.ixrenor.mce.api.AppRepository

/** The device and security environment the diagnostics card shows. */
data class SecurityState(
    @JvmField val isMiui: Boolean,
    @JvmField val isMiuiOptimized: Boolean,
    @JvmField val isSignatureMatch: Boolean,
    @JvmField val canRequestInstall: Boolean,
    @JvmField val isSplitInstalled: Boolean,
    @JvmField val isInstalled: Boolean,
)

/** The installer's own update offer. */
interface InstallerUpdateState

/** An installer update waiting to be taken; forceUpdate makes it mandatory. */
data class AvailableUpdate(@JvmField val info: AppRepository.InstallerUpdateInfo) : InstallerUpdateState

/** No installer update to show. */
object IdleState : InstallerUpdateState

/** What the home screen shows of the server's game package. */
interface HomeState

/**
 * These objects carry no data; each is a single instance and equals only itself.
 */
object LoadingState : HomeState

object EmptyState : HomeState

/** Progress of the current download or install, shown in the progress dialog. */
interface InstallState

/** Nothing running: the progress dialog is hidden. */
object InstallIdle : InstallState

/** Whether the game is installed on the device, shown by the status card. */
interface InstallerState

object NotInstalledState : InstallerState

/** A change of the game package the user was sent out of the app to make (an uninstall). */
sealed class PackageActionState

/**
 * These two objects are the PackageActionState subclasses declared here.
 */
object PendingInstallState : PackageActionState()

object IdleInstallState : PackageActionState()
