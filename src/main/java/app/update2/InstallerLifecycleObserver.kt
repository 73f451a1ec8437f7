/*
 * Re-reads install permission each time the lifecycle resumes and pushes it into a Compose flag
 * and the view model's SecurityState before calling onResume. It also reports foreground and
 * background telemetry.
 */
package app.update2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixrenor.mce.api.TelemetryManager

class InstallerLifecycleObserver(
    private val canInstallCheck: () -> Boolean,
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val installerState: MutableState<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val freshCheck = canInstallCheck()
                installerState.value = freshCheck
                // A second check taken straight from PackageManager feeds SecurityState,
                // separately from the injected canInstallCheck lambda.
                val freshCheck2 = context.applicationContext.packageManager.canRequestPackageInstalls()
                // The cast throws if vpnState holds anything other than a SecurityState. Every
                // other field is copied unchanged, so only the permission flag differs.
                val current = viewModel.vpnState.value as SecurityState
                viewModel.vpnState.value =
                    SecurityState(
                        current.isMiui,
                        current.isMiuiOptimized,
                        current.isSignatureMatch,
                        freshCheck2,
                        current.isSplitInstalled,
                        current.isInstalled
                    )
                viewModel.onResume(context)
                TelemetryManager.reportInstallEvent(context, "APP_FOREGROUND")
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Pause only logs, and all other events are ignored.
                TelemetryManager.reportInstallEvent(context, "APP_BACKGROUND")
            }
            else -> {}
        }
    }
}
