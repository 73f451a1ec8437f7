/*
 * Resolves the download URL, MD5 and log id for a package, stores them on the view model, reports
 * a DOWNLOAD_START event and launches the download. For the self-update package, the installer
 * update is re-checked unless a retry still has a fresh URL. One other package id fetches fresh
 * version info on its first attempt, and every remaining package downloads the given URL
 * unchanged. When no URL can be obtained, downloadInProgress and downloadJob are cleared, a status
 * is published and the function returns. Progress, completion and errors flow back through
 * onDownloadProgress, onDownloadComplete and onDownloadError.
 */
package app.update2

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.install2.ApkDownloader
import app.install2.download
import app.selfupdate.SelfUpdateManager
import com.ixrenor.mce.api.AppRepository
import com.ixrenor.mce.api.TelemetryManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import relay.VpnIdle

/**
 * 获取下载链接、上报下载开始事件并启动下载。
 */
internal suspend fun HomeViewModel.runDownloadStart(versionInfoSelfUrl: String, packageName: String, versionMd5: String?, targetLogId: Long?, isRetry: Boolean, context: Context) {

    var downloadUrl: String = versionInfoSelfUrl
    // An explicit versionMd5 wins. Otherwise non-self-update packages take pendingUrl, while the
    // self-update package stays null.
    var md5: String? = versionMd5 ?: if (packageName != "com.ixrenor.mce") pendingUrl else versionMd5
    var finalLogId: Long? = targetLogId
    val isSelfUpdate = packageName == "com.ixrenor.mce"

    if (finalLogId == null) {
        // Without an explicit id, self-update reads it from the current AvailableUpdate state, and
        // other packages reuse pendingLogId from an earlier call.
        finalLogId = if (isSelfUpdate) (updateState.value as? AvailableUpdate)?.info?.downloadLogId else pendingLogId
    }

    // Retries that have a log id enter this branch, so the package compared here only refetches
    // version info on a first attempt.
    if (packageName != "com.mojang.minecraftedu" || isRetry && finalLogId != null) {
        if (isSelfUpdate) {
            val elapsed = System.currentTimeMillis()
            // Expiry needs an earlier check: with lastCheckTime at 0 the cache never counts as
            // expired. For example, a check made 60 minutes ago exceeds the 59-minute limit.
            val cacheExpired = lastCheckTime > 0 && (elapsed - lastCheckTime) > 59 * 60 * 1000L
            // 重试时若已有下载链接且缓存未过期，则不再重新获取
            if (!isRetry || finalLogId == null || cacheExpired || downloadUrl.isBlank()) try {
                // Suspends until SelfUpdateManager.checkInstallerUpdate resumes the continuation
                // with the update info or with null.
                val update = suspendCoroutineUninterceptedOrReturn<AppRepository.InstallerUpdateInfo?> { SelfUpdateManager.checkInstallerUpdate(context, "download", it) }
                if (update != null) {
                    downloadUrl = update.downloadUrl
                    val refreshedMd5 = update.md5
                    // A blank refreshed MD5 keeps the previous value instead of clearing it.
                    md5 = if (refreshedMd5.isBlank()) md5 else refreshedMd5
                    finalLogId = update.downloadLogId ?: finalLogId
                    lastCheckTime = System.currentTimeMillis()
                    updateState.value = AvailableUpdate(update)
                } else {
                    // No update available → idle
                    downloadInProgress = false
                    downloadJob = null
                    updateState.value = IdleState
                    installStatusFlow.value = InstallSuccess("当前安装器已是最新版本")
                    return
                }
            } catch (e: Exception) {
                // 获取失败时，若已有未过期的下载链接则继续使用
                if (downloadUrl.isBlank() || cacheExpired) {
                    downloadInProgress = false
                    downloadJob = null
                    installState = "DOWNLOAD"
                    installStatusFlow.value = InstallError("获取更新下载链接失败：${describeError(context, e.message)}")
                    return
                }
                Log.w("HomeViewModel", "Failed to refresh self-update URL, falling back to cached URL", e)
            }
        }
    } else {
        try {
            val info = if (updateAvailable) AppRepository.getLatestApkVersion("download") else AppRepository.getLatestApksVersion("download")
            downloadUrl = info.downloadUrl
            val refreshedMd5 = info.md5
            md5 = if (refreshedMd5.isBlank()) md5 else refreshedMd5
            finalLogId = info.downloadLogId
            downloadStartTime = System.currentTimeMillis()
            pendingUrl = info.md5
            loadingState.value = info.enableProxy
            // If the server disables the proxy while the VPN service is not idle, cancelInstall is
            // called.
            if (!info.enableProxy && vpnServiceStatus.value !is VpnIdle) {
                cancelInstall(context)
            }
            onVersionInfo(info)
        } catch (e: Exception) {
            downloadInProgress = false
            downloadJob = null
            installState = "DOWNLOAD"
            installStatusFlow.value = InstallError("获取下载链接失败：${describeError(context, e.message)}")
            return
        }
    }

    // A later call without a target log id reads pendingLogId back as its fallback.
    pendingLogId = finalLogId
    pendingMd5 = md5
    pendingDownloadUrl = downloadUrl
    TelemetryManager.reportInstallEvent(context, "DOWNLOAD_START", -1, packageName, "url=$downloadUrl;isRetry=$isRetry", finalLogId)

    val urlNoQuery = downloadUrl.substringBefore("?")
    // The second test matches ".apks" anywhere in the URL, query string included.
    val extension = if (urlNoQuery.endsWith(".apks", ignoreCase = true) || downloadUrl.contains(".apks")) "apks" else "apk"
    // Example: MD5 "ABCDEF0123456789…" gives "abcdef012345", so the file is
    // "com.ixrenor.mce_abcdef012345.apk". Without an MD5, the hex hash of the URL without its
    // query is used.
    val versionCode = if (md5 != null && md5.isNotBlank()) md5.take(12).lowercase() else java.lang.Integer.toHexString(urlNoQuery.hashCode())
    val fileName = "${packageName}_$versionCode.$extension"

    val appContext = context.applicationContext
    viewModelScope.launch(Dispatchers.IO) {
        // The cleanup runs on the IO dispatcher alongside the download and receives the current
        // file name.
        cleanStaleDownloads(appContext, fileName)
    }

    val downloader = ApkDownloader(context)
    val onProgress: (Int) -> Unit = { progress ->
        onDownloadProgress(progress)
    }
    // The callbacks capture the resolved URL, MD5 and log id as they stand at this point.
    val onComplete: (String) -> Unit = { filePath ->
        onDownloadComplete(context, packageName, isRetry, finalLogId, downloadUrl, md5, filePath)
    }
    val onError: (String, Int) -> Unit = { message, network ->
        onDownloadError(context, packageName, finalLogId, message, network)
    }

    installStatusFlow.value = DownloadingState(if (isRetry) "正在重新下载..." else "开始下载...")
    // The job is kept in downloadJob, which the failure paths above reset to null.
    downloadJob = ApkDownloader.scope.launch {
        downloader.download(downloadUrl, fileName, md5, onProgress, onComplete, onError)
    }
}
