/*
 * Loads what the home screen needs on start. It reads the installer flags and the installed game
 * package on the IO dispatcher, fetches single-APK or split-set version info, and checks the
 * installed signature against it. It then publishes the results to HomeViewModel, passes the info
 * on and starts the update check. Any failure other than cancellation becomes an ErrorState on
 * appInfoState.
 */
package app.update2

import android.content.Context
import relay.VpnIdle
import com.ixrenor.mce.api.AppRepository
import com.ixrenor.mce.api.TelemetryManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpdateCheckCoroutine(viewModel: HomeViewModel, context: Context) {
    try {
        val (miuiOptimizationEnabled, apksSplitEnabled, canRequestInstalls) =
            withContext(Dispatchers.IO) {
                readInstallerFlags(context)
            }

        val (installedPackageInfo, isApksInstalled) =
            withContext(Dispatchers.IO) {
                readInstalledPackage(context)
            }

        // Single-APK info is chosen when nothing is installed and the second flag is set, or when
        // the game is installed but not as a split set. For example, a split-set install gives
        // false and split-set info.
        val makeMode = installedPackageInfo == null && apksSplitEnabled || installedPackageInfo != null && !isApksInstalled
        viewModel.updateAvailable = makeMode
        val chosenInfo: AppRepository.AppVersionInfo = if (makeMode) AppRepository.getLatestApkVersion("check") else AppRepository.getLatestApksVersion("check")
        // With nothing installed there is no signature to compare, so it counts as a match. A
        // mismatch is first reported with the expected and actual hashes, then shown as an error.
        val validSignature = if (installedPackageInfo == null) {
            true
        } else {
            withContext(Dispatchers.IO) {
            verifyInstalledSignature(viewModel, context, chosenInfo)
        }.also { valid ->
                if (!valid) {
                    val actualHash = withContext(Dispatchers.IO) { loadSignatureHash(context) }
            TelemetryManager.reportInstallEvent(
                context,
                "FAILURE",
                0,
                "com.mojang.minecraftedu",
                "SIGNATURE_MISMATCH: expected=" + chosenInfo.sha256 +
                    ";actual=" + actualHash +
                    ";mode=" + if (isApksInstalled) "APKS" else "APK"
            )
                    viewModel.errorState.value =
                        "当前已经安装的版本非官方安装包，要求卸载后重新安装。卸载会失去所有数据，请导出备份有意义的世界。"
        }
            }
        }
        // The arguments are positional, so the first flag becomes isMiui and the second
        // isMiuiOptimized.
        viewModel.vpnState.value =
            SecurityState(
                miuiOptimizationEnabled,
                apksSplitEnabled,
                validSignature,
                canRequestInstalls,
                isApksInstalled,
                installedPackageInfo != null
            )
        if (validSignature) {
            if (apksSplitEnabled) {
                if (installedPackageInfo != null) {
                    if (isApksInstalled) {
                        viewModel.errorState.value =
                            "检测到 MIUI 优化已开启且已安装 APKS 分包版本，请在“开发者选项”中关闭“MIUI 优化”后重试。"
                    }
                }
            }
        }
        val timeNow = System.currentTimeMillis()
        viewModel.lastResumeTime = timeNow
        viewModel.downloadStartTime = timeNow
        viewModel.pendingUrl = chosenInfo.md5
        viewModel.loadingState.value = chosenInfo.enableProxy
        // When the server disables the proxy, a VPN that is not idle is cancelled.
        if (!chosenInfo.enableProxy && viewModel.vpnServiceStatus.value !is VpnIdle) {
            viewModel.cancelInstall(context)
        }
        viewModel.onVersionInfo(chosenInfo)
        viewModel.checkForUpdate(context, "com.mojang.minecraftedu")
        return
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops normally instead of showing as a load
        // failure.
        if (e is CancellationException) throw e
        viewModel.lastResumeTime = 0L
        viewModel.appInfoState.value =
            ErrorState("加载失败：" + (e.message ?: "网络异常"))
    }
}
