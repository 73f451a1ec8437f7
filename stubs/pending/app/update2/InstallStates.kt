// Placeholder for the app's install states and SecurityState.
package app.update2

object IdleInstallState

class PendingInstallState

class SecurityState(
    @JvmField val isMiui: Boolean = false,
    @JvmField val isMiuiOptimized: Boolean = false,
    @JvmField val isSignatureMatch: Boolean = true,
    @JvmField val canRequestInstall: Boolean = false,
    @JvmField val isInstalled: Boolean = false,
)

