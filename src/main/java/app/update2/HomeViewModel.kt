/*
 * Each public step writes the MutableStateFlow fields the screen collects, while the plain
 * @JvmField vars hold the current download's bookkeeping and are touched from both main and
 * Dispatchers.IO coroutines. Version checks run UpdateCheckCoroutine in checkJob; a download
 * reports through onDownloadProgress, onDownloadComplete and onDownloadError; a finished file is
 * hashed and handed to ChecksumVerifier; and an install's outcome comes back as an InstallEvent
 * collected in init. The VPN methods only start or stop it through VpnStatePrefs.
 */
package app.update2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animation.ResumableLambda
import app.home.SuspendLambdaBlock
import app.install2.InstallEvent
import app.install2.InstallHelper
import app.selfupdate.SelfUpdateManager
import com.ixrenor.mce.api.AppRepository
import com.ixrenor.mce.api.TelemetryManager
import com.ixrenor.mce.home.AppInfo
import com.ixrenor.mce.proxy.MceVpnService
import app.install.ui.AuthSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import relay.Active
import relay.VpnError
import relay.VpnStatePrefs
import storage.FileSizeFormatter
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's view model: the game's latest version and installed state, the download, verify
 * and install flow, the installer's own update, and the acceleration VPN.
 */
class HomeViewModel : ViewModel() {
    /** Progress of the current download or install (the progress dialog). */
    @JvmField val installStatusFlow = MutableStateFlow<InstallState>(InstallIdle)
    /** The installer's own update offer. */
    @JvmField val updateState = MutableStateFlow<InstallerUpdateState>(IdleState)
    /** The server's game package: loading, loaded, failed. */
    @JvmField val appInfoState = MutableStateFlow<HomeState>(LoadingState)
    /** The device and security environment. */
    @JvmField val vpnState = MutableStateFlow(SecurityState(false, false, true, false, false, false))
    /** A warning that also blocks installing (unofficial or split build installed under MIUI optimisation). */
    @JvmField val errorState = MutableStateFlow<String?>(null)
    /** Whether the server enables the acceleration VPN. */
    @JvmField val loadingState = MutableStateFlow(false)
    /** What the acceleration VPN is doing. */
    @JvmField val vpnServiceStatus: MutableStateFlow<*> = MceVpnService._status
    /** Whether and how the game is installed; null while it is read. */
    @JvmField val appInstallState = MutableStateFlow<InstallerState?>(null)
    /** A change of the game package the user was sent out to make. */
    @JvmField val packageActionState = MutableStateFlow<PackageActionState>(IdleInstallState)

    /** The stage of the last failure: DOWNLOAD, VERIFY or INSTALL. */
    @JvmField var installState: String? = null
    /**
     * Set by startDownload and installApk; onResume passes it to ResumableLambda.
     */
    @JvmField var targetPackage: String = GAME_PACKAGE
    @JvmField var pendingLogId: Long? = null
    @JvmField var pendingDownloadUrl: String? = null
    @JvmField var pendingMd5: String? = null
    /** The game's md5 from the last version check. */
    @JvmField var pendingUrl: String? = null
    /**
     * Taken and cleared by startDownloadAndInstall; retryFailedDownload passes its current value,
     * which may be null.
     */
    @JvmField var pendingFile: File? = null
    /**
     * Guards startDownload against a second start; onDownloadError and resetDownloadState set it
     * back to false.
     */
    @JvmField var downloadInProgress = false
    @JvmField var downloadJob: Job? = null
    @JvmField var lastCheckTime = 0L
    @JvmField var lastResumeTime = 0L
    @JvmField var downloadStartTime = 0L
    @JvmField var lastRefreshTime = 0L
    /** True: the single-APK endpoint; false: the split APKS one. */
    @JvmField var updateAvailable = false
    /** The installer update the user dismissed. */
    @JvmField var installerVersionCode = 0

    /**
     * Kept so onInstallEvent can act on events that carry no Context; events arriving while it is
     * null are dropped.
     */
    @Volatile private var appContext: Context? = null
    /** The running version check; a second one started beside it could end last with a stale result. */
    private var checkJob: Job? = null

    init {
        // Collects for the whole life of the view model; only InstallEvent values are handled, so
        // the null that onInstallEvent writes back is skipped.
        viewModelScope.launch {
            app.install2.InstallState.state.collect { event -> if (event is InstallEvent) onInstallEvent(event) }
        }
    }

    // ---- version check ----

    fun checkUpdateOnStart(context: Context) {
        appContext = context.applicationContext
        // Set even when a running check is kept, so the screen shows loading until a result is
        // written.
        appInfoState.value = LoadingState
        // A check still running is left alone rather than restarted, but the installer update
        // check is launched every time.
        if (checkJob?.isActive != true) checkJob = viewModelScope.launch { UpdateCheckCoroutine(this@HomeViewModel, context) }
        viewModelScope.launch { checkInstallerUpdate(context) }
    }

    /** A full re-check; without force, only when none runs and the last one failed or is older than a minute. */
    fun refresh(context: Context, force: Boolean) {
        // Unforced calls are skipped while a check runs, or when lastResumeTime is non-zero and
        // under 60 000 ms old: 30 s after it was set nothing happens, 61 s after a new check
        // starts. force skips both tests.
        if (!force && (checkJob?.isActive == true || lastResumeTime != 0L && System.currentTimeMillis() - lastResumeTime < 60_000L)) return
        checkJob = viewModelScope.launch { UpdateCheckCoroutine(this@HomeViewModel, context) }
    }

    fun checkForUpdate(context: Context, force: Boolean) = refresh(context, force)

    /** The installed state of the package, read after a successful check. */
    suspend fun checkForUpdate(context: Context, packageName: String) {
        // PackageInfoCoroutine kind 1 runs on Dispatchers.IO through runBlock, and its result must
        // be an InstallerState, since the cast is not a safe one.
        appInstallState.value = runBlock(PackageInfoCoroutine(context, packageName, null, 1), Dispatchers.IO) as InstallerState
    }

    fun onVersionInfo(info: AppRepository.AppVersionInfo) {
        val defaults = AppInfo()
        // Blank appName and packageName fall back to a fresh AppInfo's defaults, and a blank size
        // text is replaced by FileSizeFormatter on the byte count.
        val appInfo = AppInfo(
            downloadLogId = info.downloadLogId,
            name = info.appName.ifBlank { defaults.name },
            latestVersion = info.versionName,
            latestVersionCode = info.versionCode,
            fileSize = info.fileSizeText.ifBlank { FileSizeFormatter.format(info.fileSize) },
            fileSizeBytes = info.fileSize,
            updateDate = info.createdAt,
            downloadUrl = info.downloadUrl,
            packageName = info.packageName.ifBlank { defaults.packageName },
            md5 = info.md5,
            forceUpdate = info.forceUpdate,
            updateNotes = info.updateNotes,
        )
        appInfoState.value = LoadedState(appInfo, VersionLog(info.versionName, info.createdAt, info.updateNotes))
    }

    private suspend fun checkInstallerUpdate(context: Context) {
        // When a version comes back, the success dialog shows it before the network check starts.
        SelfUpdateManager.consumeJustUpdatedVersion(context)?.let {
            installStatusFlow.value = InstallSuccess("安装器已更新至最新版本 v$it")
        }
        try {
            // Bridges the callback-style check into this coroutine by passing its continuation
            // straight to checkInstallerUpdate.
            val info = suspendCoroutineUninterceptedOrReturn<AppRepository.InstallerUpdateInfo?> {
                SelfUpdateManager.checkInstallerUpdate(context, "check", it)
            }
            lastCheckTime = System.currentTimeMillis()
            // Offered when the server's versionCode differs from installerVersionCode or the
            // update is forced; with installerVersionCode at 0, any versionCode other than 0 is
            // offered. A null result sets IdleState.
            updateState.value =
                if (info != null && (info.versionCode != installerVersionCode || info.forceUpdate)) AvailableUpdate(info) else IdleState
        } catch (e: Exception) {
            // A failed check only logs: updateState and lastCheckTime keep their previous values.
            Log.w("HomeViewModel", "Installer update check failed", e)
        }
    }

    // ---- download ----

    fun startDownload(context: Context, url: String, md5: String?, logId: Long?, isRetry: Boolean, packageName: String) {
        // Calls while a download runs are ignored; the flag is set before launching, so a call
        // arriving after this one already sees it.
        if (downloadInProgress) return
        appContext = context.applicationContext
        downloadInProgress = true
        targetPackage = packageName
        // A new download forgets the stage of any earlier failure.
        installState = null
        installStatusFlow.value = DownloadingState("准备下载...")
        viewModelScope.launch { runDownloadStart(url, packageName, md5, logId, isRetry, context) }
    }

    fun describeError(context: Context, message: String?): String {
        // Network state is checked first, so with no usable network every message maps to the
        // offline text; otherwise the message decides, e.g. "connect timeout" gives the timeout
        // text and a blank one gives "未知错误".
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val caps = manager?.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        val text = message.orEmpty()
        return when {
            caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> "网络不可用，请检查网络连接"
            text.contains("timeout", ignoreCase = true) -> "网络连接超时，请稍后重试"
            text.contains("Unable to resolve host") -> "无法连接服务器，请检查网络"
            text.contains("SSL", ignoreCase = true) -> "安全连接失败，请检查网络环境"
            text.isBlank() -> "未知错误"
            else -> text
        }
    }

    /** Deletes the packages in filesDir/downloads other than [keep]. */
    fun cleanStaleDownloads(context: Context, keep: String?) {
        try {
            // Compared by file name, so a null keep deletes every file; a missing directory makes
            // listFiles null and nothing happens, and a file that can't be deleted is skipped.
            File(context.filesDir, "downloads").listFiles()?.forEach { if (it.name != keep) it.delete() }
        } catch (e: Exception) {
            Log.w("HomeViewModel", "Failed to clean downloads", e)
        }
    }

    fun onDownloadProgress(progress: Int) {
        // Each call replaces the dialog text; 42 gives "下载中 42%".
        installStatusFlow.value = DownloadingState("下载中 $progress%")
    }

    fun onDownloadComplete(
        context: Context, packageName: String, isRetry: Boolean, logId: Long?, url: String, md5: String?, filePath: String,
    ) {
        val file = File(filePath)
        // md5, logId and url are boxed in ObjectRef so ChecksumVerifier receives them as mutable
        // holders; the file's own hash is computed here first with md5Of.
        val expected = ObjectRef<Any?>().apply { element = md5 }
        val size = ObjectRef<Any?>().apply { element = logId }
        val fallback = ObjectRef<Any?>().apply { element = url }
        ChecksumVerifier(this, expected, isRetry, context, packageName, size, fallback).invoke(null, file, md5Of(file))
    }

    fun onDownloadError(context: Context, packageName: String, logId: Long?, message: String, network: Int) {
        // Clears the guard so startDownload can run again, and records network (1 for an
        // IOException from the downloader) in the telemetry code field.
        downloadInProgress = false
        downloadJob = null
        installState = "DOWNLOAD"
        installStatusFlow.value = InstallError("下载失败：" + describeError(context, message))
        TelemetryManager.reportInstallEvent(context, "FAILURE", -1, packageName, "stage=DOWNLOAD;msg=$message;code=$network", logId)
    }

    fun retryFailedDownload(context: Context) {
        // Runs ResumableLambda kind 15 on Dispatchers.IO with the current pendingFile, which may
        // be null.
        viewModelScope.launch(Dispatchers.IO) { runBlock(ResumableLambda(pendingFile, this@HomeViewModel, context, null, 15), null) }
    }

    fun resetDownloadState() {
        // Returns every download field to its starting state and shows InstallIdle, so the next
        // startDownload is accepted.
        downloadJob?.cancel()
        downloadJob = null
        downloadInProgress = false
        installState = null
        installStatusFlow.value = InstallIdle
    }

    // ---- install ----

    fun installApk(context: Context, file: File, packageName: String, logId: Long?) {
        appContext = context.applicationContext
        targetPackage = packageName
        pendingLogId = logId
        // Only exceptions thrown by this call become INSTALL errors here; the install's own
        // outcome arrives later as an InstallEvent.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                app.install.installApk(InstallHelper(context), file, packageName, logId, StatusMessageHandler(this@HomeViewModel, 0))
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Install failed", e)
                installState = "INSTALL"
                installStatusFlow.value = InstallError("安装失败：" + (e.message ?: "未知错误"))
            }
        }
    }

    /** Maps InstallResultReceiver's results onto the progress dialog, then consumes them. */
    private fun onInstallEvent(event: InstallEvent) {
        // Cleared before anything else, so an event is consumed even when appContext is null and
        // it is dropped.
        app.install2.InstallState.mutableState.value = null
        val context = appContext ?: return
        // Status -1 waits for the user's confirmation, 0 is success, and any other value, say 3,
        // becomes an INSTALL error with the event's message.
        when (event.status) {
            -1 -> installStatusFlow.value = ConfirmingState(event.confirmIntent, event.sessionId, event.confirmLaunched)
            0 -> {
                installState = null
                installStatusFlow.value = InstallSuccess(event.message)
                // Cleanup runs before the installed state is re-read; both take the event's
                // package, and only the game package is re-read.
                startDownloadAndInstall(context, event.sessionId, event.packageName, event.downloadLogId)
                startDownloadForPackage(context, event.packageName)
            }
            else -> {
                installState = "INSTALL"
                installStatusFlow.value = InstallError(event.message)
            }
        }
    }

    /** An install found complete (by its result or, after a missed result, by the installed version): clean up. */
    fun startDownloadAndInstall(context: Context, sessionId: Int, packageName: String, logId: Long?) {
        // The pending file, URL and md5 are cleared before launching, so a second completion
        // cannot act on the same file; SuspendLambdaBlock gets the file taken here.
        val file = pendingFile
        pendingFile = null
        pendingDownloadUrl = null
        pendingMd5 = null
        viewModelScope.launch(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                val completion = h4.c_2.of(it)
                SuspendLambdaBlock(file, context, sessionId, packageName, logId, this@HomeViewModel, completion).invoke(null, completion)
            }
        }
    }

    /** Reads the installed state of the package again. */
    fun startDownloadForPackage(context: Context, packageName: String) {
        // Any other package is ignored, so only the game's installed state is tracked.
        if (packageName != GAME_PACKAGE) return
        viewModelScope.launch { checkForUpdate(context, packageName) }
    }

    // ---- resume ----

    fun onResume(context: Context) {
        appContext = context.applicationContext
        val status = installStatusFlow.value
        // A confirmation still showing when the app resumes is handed to InstallerStatusCoroutine.
        if (status is ConfirmingState) viewModelScope.launch { InstallerStatusCoroutine(context, this@HomeViewModel, status) }
        viewModelScope.launch { runBlock(ResumableLambda(this@HomeViewModel, context, targetPackage, null, 14), null) }
        if (lastResumeTime == 0L) refresh(context, false)
    }

    // ---- acceleration VPN ----

    /** Starts the VPN (consent already given), then calls [onReady] once it runs or could not start. */
    fun requestProxyAuthorization(context: Context, onReady: () -> Any?) {
        // With no token the VPN is not started and onReady is never called; the message goes to
        // errorState instead.
        if (AuthSession.getToken().isNullOrBlank()) {
            errorState.value = "登录已过期，请重新登录"
            return
        }
        VpnStatePrefs.startVpn(context)
        viewModelScope.launch {
            // Waits at most 15 000 ms for Active or VpnError; on timeout withTimeoutOrNull returns
            // null, and onReady runs either way.
            withTimeoutOrNull(15_000L) { vpnServiceStatus.first { it is Active || it is VpnError } }
            onReady.invoke()
        }
    }

    /** Stops the acceleration VPN (the server disabled it, or the user turned it off). */
    fun cancelInstall(context: Context) {
        // Only stops the VPN; no download or install state is touched.
        VpnStatePrefs.stopVpn(context)
    }

    companion object {
        /**
         * The only package whose installed state is read; startDownloadForPackage and
         * handleInstalledPackage ignore others.
         */
        const val GAME_PACKAGE = "com.mojang.minecraftedu"

        /** startDownload with its defaults: mask bit 2 md5, bit 3 logId, bit 4 isRetry. */
        @JvmStatic
        fun startDownloadWithDefaults(
            vm: HomeViewModel, context: Context, url: String, md5: String?, logId: Long?, packageName: String, mask: Int,
        ) = vm.startDownload(context, url, if (mask and 4 != 0) null else md5, if (mask and 8 != 0) null else logId, false, packageName)

        /** After a resume found the package installed: its installed state is read again. */
        @JvmStatic
        fun handleInstalledPackage(vm: HomeViewModel, context: Context, packageName: String, continuation: Continuation<Any?>): Any? {
            val call: suspend () -> Unit = { if (packageName == GAME_PACKAGE) vm.checkForUpdate(context, packageName) }
            // Returns the call's result, or COROUTINE_SUSPENDED when it suspends, so the caller's
            // continuation is resumed later.
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** checkForUpdate(context, packageName) called with its continuation (StateContinuation's entry). */
        @JvmStatic
        fun checkForUpdate(vm: HomeViewModel, context: Any?, packageName: Any?, continuation: Continuation<Any?>): Any? {
            // The untyped context and packageName are cast here, so a wrong argument type fails
            // with ClassCastException inside the call.
            val call: suspend () -> Unit = { vm.checkForUpdate(context as Context, packageName as String) }
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }

        private fun md5Of(file: File): String {
            val digest = MessageDigest.getInstance("MD5")
            // The file is read in 64 KiB chunks, so large packages are hashed without loading them
            // whole; use closes the stream even if reading throws.
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Each digest byte becomes two uppercase hex digits, giving 32 characters; a byte of
            // 10 gives "0A".
            return digest.digest().joinToString("") { "%02X".format(it) }
        }
    }
}

/** Runs one of the renamed suspend bodies (a SuspendLambda taking scope and continuation). */
internal suspend fun runBlock(block: (Any?, Any?) -> Any?, context: kotlin.coroutines.CoroutineContext?): Any? =
    if (context != null) kotlinx.coroutines.withContext(context) { runBlock(block, null) }
    else suspendCoroutineUninterceptedOrReturn { block.invoke(null, h4.c_2.of(it)) }
