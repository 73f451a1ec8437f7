package app.install

import android.content.Context
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import app.install2.InstallHelper
import app.logging.Mapper
import app.options.InstallOptions
import app.selfupdate.SelfUpdateManager
import app.state.InstallTarget
import app.update2.StatusMessageHandler
import com.ixrenor.mce.api.TelemetryManager
import app.install2.CommitIntentFactory
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Starts source.prepare and source.observe as two concurrent child coroutines. coroutineScope
 * suspends until both have finished, and it returns the Job of the observe launch, which is the
 * last expression.
 */
internal suspend fun startApkInstall(
    source: InstallSource,
    target: InstallTarget,
    config: () -> Unit,
    deferred: InstallOptions
): Job = coroutineScope {
    launch { source.prepare(target, config) }
    launch { source.observe(deferred) }
}

/**
 * Installs a downloaded package through a PackageInstaller session. Split archives go to
 * installSplit. A single .apk is first parsed and its package name checked, then copied into a new
 * session as one entry and committed. The commit result is delivered to the IntentSender from
 * CommitIntentFactory. Any failure after the session is created abandons that session and
 * rethrows.
 */
internal suspend fun installApk(
    context: InstallHelper,
    file: File,
    packageName: String,
    telemetryId: Long?,
    messageHandler: StatusMessageHandler
) {
    val output = Mapper(9, messageHandler)
    // The .apks extension makes detectSplit strict: such a file must open as a zip containing an
    // .apk entry, or installation stops with a corrupt-file error.
    val isApks = file.name.endsWith(".apks", ignoreCase = true)
    
    // A plain .apk keeps AndroidManifest.xml and dex files at its root and has no top-level .apk
    // entry, so it takes the single-file branch. A non-zip file without the .apks extension also
    // lands there, and getPackageArchiveInfo then rejects it.
    if (detectSplit(file, isApks)) {
        output.log("检测到 .apks 分包安装包")
        installSplit(context, file, packageName, telemetryId, output)
    } else {
        output.log("检测到单文件 .apk 安装包")
        
        val packageManager = context.appContext.packageManager
        // API 33 and later require the PackageInfoFlags overload; both branches request no extra
        // flags.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageArchiveInfo(file.absolutePath, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageArchiveInfo(file.absolutePath, 0)
        }
        
        if (packageInfo == null) {
            throw IllegalArgumentException("安装包文件已损坏或无效，请重新下载")
        }
        
        // A blank parsed name skips this check. A mismatch throws before any session exists, so
        // nothing needs cleanup.
        if (!packageInfo.packageName.isBlank() && packageInfo.packageName != packageName) {
            throw IllegalArgumentException("安装包应用包名不匹配 (${packageInfo.packageName} != $packageName)，请重新下载")
        }
        
        val packageInstaller = packageManager.packageInstaller
        // Earlier sessions are cleaned before a new one is created.
        InstallHelper.cleanOldSessions(packageInstaller, output)
        
        val sessionParams = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
            setSize(file.length())
            setAppPackageName(packageName)
            setInstallReason(PackageManager.INSTALL_REASON_USER)
        }
        
        val sessionId = packageInstaller.createSession(sessionParams)
        // cachedState always holds the id of the most recently created session.
        InstallHelper.cachedState = sessionId
        // Only a self-update records its pending state. It is written under SelfUpdateManager.lock
        // before the file is copied or committed; a null telemetryId is stored as -1 and the
        // target version code is truncated to Int. apply() persists the values asynchronously.
        if (packageName == context.appContext.packageName) {
            val versionCodeLong = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
            
            val filePath = file.absolutePath
            val fromCode = SelfUpdateManager.getVersionCode(context.appContext)
            synchronized(SelfUpdateManager.lock) {
                context.appContext.applicationContext.getSharedPreferences("self_update_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("pending_session_id", sessionId)
                    .putLong("pending_download_log_id", telemetryId ?: -1L)
                    .putString("pending_apk_path", filePath)
                    .putInt("pending_from_code", fromCode)
                    .putInt("pending_target_code", versionCodeLong.toInt())
                    .putLong("pending_timestamp", System.currentTimeMillis())
                    .apply()
            }
        }
        
        TelemetryManager.reportInstallEvent(context.appContext, "START", sessionId, packageName, "mode=single_apk", telemetryId)
        
        val session = packageInstaller.openSession(sessionId)
        try {
            val fileName = file.name
            val sizeStr = formatSize(file.length())
            output.log("正在写入 $fileName ($sizeStr)...")
            // The whole file becomes one session entry named "0.apk" with its exact length. fsync
            // runs before the stream closes so the bytes are flushed before commit.
            file.inputStream().use { inputStream ->
                session.openWrite("0.apk", 0, file.length()).use { outputStream ->
                    inputStream.copyTo(outputStream)
                    session.fsync(outputStream)
                }
            }
            
            output.log("正在提交安装请求...")
            val pendingIntent = CommitIntentFactory.createCommitIntentSender(context.appContext, sessionId, packageName, telemetryId)
            // commit returns immediately; success or failure arrives later through the intent
            // sender, not as an exception here.
            session.commit(pendingIntent)
        } catch (e: Throwable) {
            if (packageName == context.appContext.packageName) {
                SelfUpdateManager.clearPendingUpdate(context.appContext)
            }
            runCatching {
                InstallHelper.trackedSessionIds.add(sessionId)
                session.abandon()
            }
            throw e
        } finally {
            // The session handle is closed on every path, including after a successful commit.
            runCatching { session.close() }
        }
    }
}

// A package counts as split when it has a top-level .apk entry; an .apks file only needs an .apk entry anywhere.
private fun detectSplit(file: File, suspect: Boolean): Boolean {
    return try {
        ZipFile(file).use { zip ->
            val entries = zip.entries().toList()
            
            val hasApkEntry = entries.any { 
                !it.isDirectory && !it.name.contains('/') && !it.name.contains('\\') && it.name.endsWith(".apk", ignoreCase = true) 
            }
            
            if (suspect) {
                val hasAnyApk = entries.any { 
                    !it.isDirectory && it.name.endsWith(".apk", ignoreCase = true) 
                }
                if (!hasAnyApk) {
                    throw IllegalArgumentException("安装包文件已损坏，请重新下载")
                }
                // For .apks an .apk entry in a subdirectory is enough; the top-level test is
                // skipped.
                return@use true
            }
            
            hasApkEntry
        }
    } catch (e: IllegalArgumentException) {
        throw e
    } catch (e: Exception) {
        // Other failures, such as a file that is not a zip, mean "not split" for a plain .apk but
        // are reported as corruption for an .apks.
        if (suspect) {
            throw IllegalArgumentException("安装包文件已损坏，请重新下载", e)
        }
        false
    }
}

/**
 * Writes the splits inside a zip archive into one install session and commits it. Every .apk entry
 * at any depth is considered by its file name alone. base.apk and splits without a recognised ABI
 * are always written. Among ABI splits, only those for the first device ABI the archive supports
 * are written. Session entries are named by a running index.
 */
private fun installSplit(
    context: InstallHelper,
    file: File,
    packageName: String,
    telemetryId: Long?,
    output: Mapper
) {
    // Device ABIs in the platform's order of preference.
    val supportedAbis = Build.SUPPORTED_ABIS.toList()
    
    val packageInstaller = context.appContext.packageManager.packageInstaller
    InstallHelper.cleanOldSessions(packageInstaller, output)
    
    val sessionParams = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
        setAppPackageName(packageName)
        setInstallReason(PackageManager.INSTALL_REASON_USER)
    }
    
    val sessionId = packageInstaller.createSession(sessionParams)
    InstallHelper.cachedState = sessionId
    
    TelemetryManager.reportInstallEvent(context.appContext, "START", sessionId, packageName, "mode=split_apks", telemetryId)
    
    val session = packageInstaller.openSession(sessionId)
    try {
        ZipFile(file).use { zip ->
            val entries = zip.entries().toList().filter { 
                !it.isDirectory && it.name.endsWith(".apk", ignoreCase = true) 
            }
            
            if (entries.isEmpty()) {
                throw IllegalArgumentException("安装包文件已损坏，未找到 APK 分包")
            }
            
            // The set of ABIs that findSupportedAbi reports for the entry names; entries without
            // one add nothing.
            val archivesForAbi = entries.mapNotNull { entry ->
                val name = entry.name.stripDir()
                InstallHelper.findSupportedAbi(name)
            }.toSet()
            
            // The first device ABI, in preference order, that the package ships a split for.
            val chosenAbi = if (archivesForAbi.isEmpty()) {
                null
            } else {
                supportedAbis.firstOrNull { preferred ->
                    archivesForAbi.any { it.equals(preferred, ignoreCase = true) }
                } ?: throw IllegalArgumentException("安装包与当前设备架构 (${supportedAbis.joinToString()}) 不兼容")
            }
            
            var index = 0
            entries.forEach { entry ->
                val entryName = entry.name.stripDir()
                val entryAbi = InstallHelper.findSupportedAbi(entryName)
                // Example: with device ABIs [arm64-v8a, armeabi-v7a] and splits reporting both,
                // chosenAbi is arm64-v8a. The armeabi-v7a split is then skipped while base.apk and
                // ABI-less splits are still written.
                val include = when {
                    entryName.lowercase() == "base.apk" -> true
                    entryAbi == null -> true
                    chosenAbi != null -> entryAbi.equals(chosenAbi, ignoreCase = true)
                    else -> supportedAbis.any { it.equals(entryAbi, ignoreCase = true) }
                }
                
                if (include) {
                    val sizeStr = formatSize(entry.size)
                    output.log("正在写入 $entryName ($sizeStr)...")
                    // index both names the entries (0.apk, 1.apk, …) and counts how many were
                    // written. Locale.US keeps the digits ASCII. Two entries with the same
                    // stripped name still get distinct session names.
                    val sessionName = String.format(Locale.US, "%d.apk", index++)
                    // ZipEntry.size is -1 when the archive does not record it, which openWrite
                    // accepts as an unknown length.
                    zip.getInputStream(entry).use { inputStream ->
                        session.openWrite(sessionName, 0, entry.size).use { outputStream ->
                            inputStream.copyTo(outputStream)
                            session.fsync(outputStream)
                        }
                    }
                } else {
                    output.log("跳过不匹配分包 $entryName")
                }
            }
            
            if (index == 0) {
                throw IllegalArgumentException("未找到兼容当前设备的 APK 分包")
            }
            
            output.log("已写入 $index 个分包")
        }
        
        output.log("正在提交安装请求...")
        val pendingIntent = CommitIntentFactory.createCommitIntentSender(context.appContext, sessionId, packageName, telemetryId)
        session.commit(pendingIntent)
    } catch (e: Throwable) {
        runCatching {
            InstallHelper.trackedSessionIds.add(sessionId)
            session.abandon()
        }
        throw e
    } finally {
        runCatching { session.close() }
    }
}

/**
 * Renders a byte count with one decimal place in powers of 1024. Example: 1536 gives
 * log10(1536)/log10(1024) ≈ 1.06, so the unit index is 1 and the result is "1.5 KB". Counts of
 * zero or less, including an unknown -1, print "0 B", and the unit never goes past TB.
 */
private fun formatSize(bytes: Long): String {
    if (bytes <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = ( log10(bytes.toDouble()) / log10(1024.0) ).toInt()
    val unitIndex = digitGroups.coerceIn(0, 4)
    return String.format(Locale.US, "%.1f %s", bytes / 1024.0.pow(unitIndex.toDouble()), units[unitIndex])
}

private fun String.stripDir(): String {
    // Only '/' separates directories here, so "splits/base.apk" becomes "base.apk"; backslashes
    // are left in the name.
    val slashIndex = lastIndexOf('/')
    return if (slashIndex >= 0) substring(slashIndex + 1) else this
}
