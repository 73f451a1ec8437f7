/*
 * Drives a game install from the home screen through download, checksum, package-installer commit
 * and result. The HeldSession shadow holds each committed session, so the test decides the
 * outcome. setUp clears the tracked session ids and the held commit, grants the install
 * permission, fixes the ABI list and serves a padded game.apks. Tests click the download button
 * and wait for HeldSession.committed to be set. They then answer with a PackageInstaller status
 * and extras, and check screen texts, started activities, requested server paths and telemetry
 * events.
 */
package com.ixrenor.mce.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import app.install.ui.AuthSession
import com.ixrenor.mce.Screen
import com.ixrenor.mce.TestBackend
import com.ixrenor.mce.install.HeldSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HeldSession::class])
class InstallFlowTest {
    private lateinit var server: BackendServer
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.get()
        AuthSession.init(ctx)
        AuthSession.logout(null)
        TestBackend.signIn(ctx)
        // Both the tracked session ids and the held commit are static, so clearing them keeps a
        // commit from an earlier test from satisfying this test's waits.
        app.install2.InstallHelper.trackedSessionIds.clear()
        HeldSession.committed = null
        shadowOf(ctx.packageManager).setCanRequestPackageInstalls(true)
        // A single fixed ABI makes the device report arm64-v8a on every run.
        org.robolectric.shadows.ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        server.serveGameApk(TestBackend.apk("game.apk"))
        server.serveGameApks(large())
    }

    @After
    fun tearDown() = Screen.finish()

    /** game.apks with 1 MB of padding beside its splits, so a download takes several progress steps. */
    private fun large(): File {
        // The padded file is written under the cache directory, and its folders are created first.
        val out = File(ctx.cacheDir, "served/game.apks").apply { parentFile!!.mkdirs() }
        ZipOutputStream(out.outputStream()).use { zip ->
            ZipFile(TestBackend.apk("game.apks")).use { src ->
                src.entries().toList().forEach { e -> zip.putNextEntry(ZipEntry(e.name)); src.getInputStream(e).copyTo(zip) }
            }
            zip.putNextEntry(ZipEntry("padding.bin"))
            // Seed 1 makes the padding the same on every run. 1 shl 20 is 1,048,576 bytes, and
            // random bytes barely shrink under deflate, so the file grows by about 1 MB.
            zip.write(java.util.Random(1).let { r -> ByteArray(1 shl 20).also { r.nextBytes(it) } })
        }
        return out
    }

    private fun home(): android.view.View {
        val root = Screen.start().window.decorView
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("最新版本介绍") }
        return root
    }

    @Test
    fun installButtonDownloadsVerifiesInstallsAndEndsInSuccessOrError() {
        // At 400,000 bytes per second the download of more than 1 MB takes over 2 s, long enough
        // to see the "下载中 …%" text.
        server.setBytesPerSecond(400_000)
        val root = home()
        // The download button starts with the version and ends with the size in parentheses, so it
        // is found by its prefix.
        Screen.click(root, Screen.texts(root).first { it.startsWith("📥  下载 v1.21.0 (") })
        Screen.waitUntil(shown = root) { Screen.texts(root).any { it.startsWith("下载中 ") && it.endsWith("%") } }
        Screen.waitUntil(shown = root) { HeldSession.committed != null }
        assertTrue(server.telemetry().any { it.body.getString("eventType") == "DOWNLOAD_START" })

        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // PENDING_USER_ACTION carries the system confirmation intent, which the app must start as
        // an activity.
        HeldSession.answer(ctx, PackageInstaller.STATUS_PENDING_USER_ACTION) { putExtra(Intent.EXTRA_INTENT, confirm) }
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("已拉起系统安装界面，请按系统提示完成安装") }
        assertEquals(confirm.action, shadowOf(ctx).nextStartedActivity.action)

        HeldSession.answer(ctx, PackageInstaller.STATUS_SUCCESS)
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("✅ 安装成功") }
        // CLEANUP is reported after the success text, so it gets its own wait before the downloads
        // folder is checked.
        Screen.waitUntil { server.telemetry().any { it.body.getString("eventType") == "CLEANUP" } }
        assertTrue(java.io.File(ctx.filesDir, "downloads").listFiles().orEmpty().isEmpty())
        Screen.click(root, "确 定")
        assertTrue(Screen.openDialogs().isEmpty())
    }

    @Test
    fun failedCommitOffersRetryWhichDownloadsAgain() {
        val root = home()
        Screen.click(root, Screen.texts(root).first { it.startsWith("📥  下载 v1.21.0 (") })
        Screen.waitUntil(shown = root) { HeldSession.committed != null }
        // A failure with a status message ends in an "❌ " text and offers cancel and retry.
        HeldSession.answer(ctx, PackageInstaller.STATUS_FAILURE) { putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_INTERNAL_ERROR") }
        Screen.waitUntil(shown = root) { Screen.texts(root).any { it.startsWith("❌ ") } }
        assertTrue(Screen.texts(root).containsAll(listOf("取消", "重试")))
        // Clearing the held commit lets the next wait see the retry's own commit, not the old one.
        HeldSession.committed = null
        Screen.click(root, "重试")
        Screen.waitUntil(shown = root) { HeldSession.committed != null }
        // Two requests for game.apks mean the retry downloaded the package again instead of
        // reusing the first file.
        assertEquals(2, server.paths().count { it.startsWith("/files/game.apks") })
    }

    @Test
    fun commitResultMissedWhileAwayIsFoundByTheInstalledVersionOnResume() {
        val root = home()
        Screen.click(root, Screen.texts(root).first { it.startsWith("📥  下载 v1.21.0 (") })
        Screen.waitUntil(shown = root) { HeldSession.committed != null }
        HeldSession.answer(ctx, PackageInstaller.STATUS_PENDING_USER_ACTION) { putExtra(Intent.EXTRA_INTENT, Intent("android.content.pm.action.CONFIRM_INSTALL")) }
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("已拉起系统安装界面，请按系统提示完成安装") }
        // The game is installed while no status is answered. Leaving and returning lets the resume
        // check find the new installed version by itself.
        TestBackend.installGame(ctx)
        Screen.leaveAndReturn()
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("✅ 安装完成，现在可以开始使用") }
    }

    @Test
    fun mismatchedMd5IsDownloadedOnceMoreThenReported() {
        server.setMd5Override("0".repeat(32))
        val root = home()
        Screen.click(root, Screen.texts(root).first { it.startsWith("📥  下载 v1.21.0 (") })
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("❌ 校验失败：MD5 不匹配") }
        // Two requests mean one more download was made after the first checksum failure before the
        // error was shown.
        assertEquals(2, server.paths().count { it.startsWith("/files/game.apks") })
        // The telemetry extra records the stage and the message of the failure.
        assertTrue(server.telemetry().any { it.body.getString("extra").startsWith("stage=DOWNLOAD_COMPLETED;msg=校验失败：MD5 不匹配") })
    }

    @Test
    fun withoutPermissionTheDialogOpensAndTheDownloadStartsOnceGranted() {
        shadowOf(ctx.packageManager).setCanRequestPackageInstalls(false)
        val root = home()
        Screen.click(root, "🛡️  授权并安装更新")
        assertTrue(Screen.texts(root).contains("授权安装权限"))
        // The permission is granted while the dialog is open. Coming back to the screen is what
        // starts the download.
        shadowOf(ctx.packageManager).setCanRequestPackageInstalls(true)
        Screen.leaveAndReturn()
        Screen.waitUntil(shown = root) { server.paths().any { it.startsWith("/files/game.apks") } }
        // Leaving and returning is also reported as APP_BACKGROUND and APP_FOREGROUND events.
        Screen.waitUntil(shown = root) { server.telemetry().map { it.body.getString("eventType") }.containsAll(listOf("APP_BACKGROUND", "APP_FOREGROUND")) }
    }

    @Test
    fun installerUpdateIsDownloadedInstalledAndReportedAfterTheReplace() {
        server.serveInstallerUpdate(TestBackend.apk("installer.apk"))
        var root = home()
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("立即更新") }
        Screen.click(root, "立即更新")
        Screen.waitUntil(shown = root) { HeldSession.committed != null }
        val prefs = ctx.getSharedPreferences("self_update_prefs", 0)
        // Before the commit, the version code of the installer being installed, 2, is stored in
        // the preferences.
        assertEquals(2, prefs.getInt("pending_target_code", 0))
        Screen.finish()

        // The app's own package info is changed to version 2 and "1.1.0", as the system would
        // after replacing the app.
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).apply {
            longVersionCode = 2
            versionName = "1.1.0"
        }
        // The package-replaced broadcast makes the app record just_updated_version. The next start
        // reads it and shows the update message.
        ctx.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(ctx.packageName))
        Screen.waitUntil { prefs.getString("just_updated_version", null) != null }
        root = Screen.start().window.decorView
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("✅ 安装器已更新至最新版本 v1.1.0") }
    }

    @Test
    fun upToDateGameIsLaunched() {
        TestBackend.installGame(ctx)
        val root = home()
        Screen.click(root, "🚀  启动游戏")
        // The launch button starts an activity in the game package.
        assertEquals("com.mojang.minecraftedu", shadowOf(ctx).nextStartedActivity.component?.packageName)
    }
}
