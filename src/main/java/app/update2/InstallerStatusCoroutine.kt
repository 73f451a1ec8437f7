/*
 * Decides whether a confirmed install took effect. A completed self-update wins at once;
 * otherwise, if the same confirming session is still current, the installed and latest version
 * codes decide success.
 */
package app.update2

import android.content.Context
import app.selfupdate.SelfUpdateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun InstallerStatusCoroutine(context: Context, owner: HomeViewModel, localInfo: ConfirmingState) {
    val updateState = owner.updateState
    val installStatusFlow = owner.installStatusFlow
    // A non-null result from either helper ends the check with a success message that includes
    // that value.
    val updatedVer = SelfUpdateManager.completePendingUpdate(context, null) ?: SelfUpdateManager.consumeJustUpdatedVersion(context)
    if (updatedVer != null) {
        updateState.value = IdleState
        installStatusFlow.value = InstallSuccess("安装器已更新至最新版本 v" + updatedVer)
        return
    }
    // After 800 ms the result is dropped if the status has left ConfirmingState or now belongs to
    // another session.
    delay(800L)
    val currentStatus = installStatusFlow.value
    if (currentStatus !is ConfirmingState) return
    if (currentStatus.sessionId != localInfo.sessionId) return

    if (owner.targetPackage == "com.mojang.minecraftedu") {
        val currentInfo = owner.appInfoState.value as? LoadedState
        // Missing or non-loaded app info gives 0, which skips the comparison entirely.
        val latestVer = currentInfo?.appInfo?.latestVersionCode ?: 0
        if (latestVer > 0) {
            val installedVer = withContext(Dispatchers.IO) {
                readInstalledVersionCode(context)
            }
            // For example, with a latest code of 120, an installed 120 or 121 counts as done,
            // while 119 leaves the confirming status untouched.
            if (installedVer >= latestVer) {
                owner.installState = null
                installStatusFlow.value = InstallSuccess("安装完成，现在可以开始使用")
                owner.startDownloadAndInstall(context, currentStatus.sessionId, "com.mojang.minecraftedu", owner.pendingLogId)
                owner.startDownloadForPackage(context, "com.mojang.minecraftedu")
            }
        }
    } else if (owner.targetPackage == "com.ixrenor.mce") {
        val currentUpdate = updateState.value as? AvailableUpdate
        // The self-update uses the same rule: no AvailableUpdate gives 0 and no success, and a
        // match resets updateState to IdleState.
        val latestVer = currentUpdate?.info?.versionCode ?: 0
        if (latestVer > 0) {
            val installedVer = SelfUpdateManager.getVersionCode(context)
            if (installedVer >= latestVer) {
                val verName = SelfUpdateManager.getVersionName(context)
                updateState.value = IdleState
                installStatusFlow.value = InstallSuccess("安装器已更新至最新版本 v" + verName)
                owner.startDownloadAndInstall(context, currentStatus.sessionId, "com.ixrenor.mce", owner.pendingLogId)
            }
        }
    }
}
