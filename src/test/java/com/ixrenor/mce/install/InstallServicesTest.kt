/*
 * Exercises the app's download, install, commit-result and self-update code under Robolectric,
 * with HeldSession holding every install commit. setUp resets the server, signs in, and clears
 * InstallState and the tracked session ids, so no earlier event is visible. download calls the
 * suspending downloadApk from a blocking coroutine, and install runs the app's install task and
 * gathers the status lines it shows. commit broadcasts an installer result the way the system
 * would, then waits for InstallState to hold an event.
 */
package com.ixrenor.mce.install

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import app.install.ui.AuthSession
import app.install2.ApkDownloader
import app.install2.InstallEvent
import app.install2.InstallHelper
import app.install2.InstallState
import app.logging.Mapper
import app.update2.HomeViewModel
import app.update2.InstallingState
import app.update2.StatusMessageHandler
import com.ixrenor.mce.Screen
import com.ixrenor.mce.TestBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import server.BackendServer
import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * HeldSession replaces Robolectric's session, so commits wait for answer.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [HeldSession::class])
class InstallServicesTest {
    private lateinit var server: BackendServer
    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.get()
        AuthSession.init(ctx)
        AuthSession.logout(null)
        TestBackend.signIn(ctx)
        // Cleared so that no event from an earlier test satisfies commit's wait.
        InstallState.mutableState.value = null
        // Session ids start again in every test, unlike on a device.
        InstallHelper.trackedSessionIds.clear()
    }

    private fun download(file: File, name: String, md5: String?): File = runBlocking {
        // The lambda gets the raw continuation; downloadApk either returns its result at once or
        // suspends and later resumes this coroutine with it.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> {
            ApkDownloader(ctx).downloadApk(server.url() + "files/" + file.name, name, md5, false, Mapper(10, { _: Int -> }), h4.c_2.of(it))
        } as Triple<*, *, *>
        result.second as File
    }

    @Test
    fun downloadResumesChecksTheMd5AndReusesACompleteFile() {
        val apks = TestBackend.apk("game.apks")
        server.serveGameApks(apks)
        val md5 = BackendServer.md5(apks)
        // The first 100 bytes sit where the downloader writes game_a.apks, so the download must
        // resume from byte 100.
        val partial = File(ctx.filesDir, "downloads/game_a.apks").apply { parentFile!!.mkdirs() }
        partial.writeBytes(apks.readBytes().copyOf(100))
        val done = download(apks, "game_a.apks", md5)
        assertTrue(apks.readBytes().contentEquals(done.readBytes()))
        // Telemetry of an earlier test may still arrive, so only file requests count.
        val files = { server.paths().filter { it.startsWith("/files/") } }
        // The server records the last file request together with its range.
        assertEquals("/files/game.apks bytes=100-", files().last())

        val before = files().size
        // An upper-case MD5 still matches, and the complete file is returned without a new
        // request.
        assertEquals(done, download(apks, "game_a.apks", md5.uppercase()))
        assertEquals(before, files().size)

        // A checksum the file does not have fails the download with an IOException and leaves no
        // file behind.
        val wrong = runCatching { download(apks, "game_b.apks", "0".repeat(32)) }.exceptionOrNull()
        assertTrue(wrong is IOException && wrong.message!!.startsWith("MD5 mismatch"))
        assertFalse(File(ctx.filesDir, "downloads/game_b.apks").exists())
    }

    /** Installs the file through the app's own install task, returning the log lines it showed. */
    private fun install(file: File, packageName: String): List<String> {
        val viewModel = HomeViewModel()
        val lines = mutableListOf<String>()
        GlobalScope.launch(Dispatchers.Unconfined) {
            // Unconfined collection records each InstallingState status as it is emitted.
            viewModel.installStatusFlow.collect { if (it is InstallingState) lines += it.status }
        }
        runBlocking { app.install.installApk(InstallHelper(ctx), file, packageName, 101L, StatusMessageHandler(viewModel, 0)) }
        // Runs what the task posted to the main thread before the lines are read.
        Screen.idle()
        viewModel.clear()
        return lines
    }

    @Test
    fun singleApkAndSplitSetAreWrittenIntoACommittedSession() {
        val game = File(ctx.filesDir, "downloads/game.apk").apply { parentFile!!.mkdirs() }
        TestBackend.apk("game.apk").copyTo(game, true)
        val single = install(game, "com.mojang.minecraftedu")
        // Expects a line writing game.apk and, as the last line, the commit-request line.
        assertTrue(single.toString(), single.any { it.startsWith("正在写入 game.apk") } && single.last() == "正在提交安装请求...")
        // cachedState is read as the session id of the last install.
        val session = ctx.packageManager.packageInstaller.getSessionInfo(InstallHelper.cachedState)!!
        assertEquals("com.mojang.minecraftedu", session.appPackageName)
        assertTrue(HeldSession.committed != null)

        // With only x86 ABIs, the arm64 split is skipped and the x86_64 one is written: three
        // splits in all.
        ShadowBuild.setSupportedAbis(arrayOf("x86_64", "x86"))
        val split = install(TestBackend.apk("game.apks"), "com.mojang.minecraftedu")
        assertTrue(split.toString(), split.containsAll(listOf("跳过不匹配分包 split_config.arm64_v8a.apk", "已写入 3 个分包")))
        assertTrue(split.toString(), split.any { it.startsWith("正在写入 split_config.x86_64.apk") })
    }

    private fun commit(status: Int, packageName: String, extras: Intent.() -> Unit = {}) {
        // Carries session id 7, the target package and log id 101, and is delivered only to the
        // app's own package.
        ctx.sendBroadcast(Intent("com.ixrenor.mce.action.INSTALL_COMMIT").setPackage(ctx.packageName)
            .putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_SESSION_ID, 7)
            .putExtra("com.ixrenor.mce.extra.TARGET_PACKAGE", packageName)
            .putExtra("com.ixrenor.mce.extra.DOWNLOAD_LOG_ID", 101L).apply(extras))
        // Waits until InstallState holds an event; for the app's own package the condition already
        // holds.
        Screen.waitUntil { InstallState.mutableState.value != null || packageName == ctx.packageName }
    }

    @Test
    fun commitResultsArePublishedWithTheirMessagesAndTelemetry() {
        val game = "com.mojang.minecraftedu"
        commit(0, game)
        // Status 0 is STATUS_SUCCESS; the event carries the success message and log id 101.
        assertEquals(InstallEvent(7, 0, "安装成功", game, null, false, 101L), InstallState.mutableState.value)
        // Status 4 is STATUS_FAILURE_INVALID, shown as the invalid-package message.
        commit(4, game)
        assertEquals("安装包无效或损坏", (InstallState.mutableState.value as InstallEvent).message)
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // Status -1 is STATUS_PENDING_USER_ACTION; the app starts the confirmation intent the
        // broadcast carries.
        commit(-1, game) { putExtra(Intent.EXTRA_INTENT, confirm) }
        assertEquals("等待用户手动同意", (InstallState.mutableState.value as InstallEvent).message)
        assertEquals(confirm.action, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        // Telemetry of an earlier test may still arrive, so only these three events are looked for.
        val events = { server.telemetry().groupBy { it.body.getString("eventType") } }
        // Telemetry is sent in the background, so the test waits until all three event types have
        // arrived.
        Screen.waitUntil { events().keys.containsAll(setOf("SUCCESS", "FAILURE", "PENDING_USER")) }
        assertTrue(events().getValue("FAILURE").any { it.body.getString("extra").startsWith("status=4;msg=安装包无效或损坏;") })
    }

    @Test
    fun selfUpdateBookkeepingIsWrittenCompletedAndCleared() {
        val prefs = ctx.getSharedPreferences("self_update_prefs", 0)
        val installer = File(ctx.filesDir, "downloads/com.ixrenor.mce_abc.apk").apply { parentFile!!.mkdirs() }
        TestBackend.apk("installer.apk").copyTo(installer, true)
        install(installer, ctx.packageName)
        // Installing the app's own package records from-version 1, target version 2 and the file
        // path.
        assertEquals(1, prefs.getInt("pending_from_code", 0))
        assertEquals(2, prefs.getInt("pending_target_code", 0))
        assertEquals(installer.absolutePath, prefs.getString("pending_apk_path", null))

        // The system installer's failure answer clears the pending record.
        HeldSession.answer(ctx, PackageInstaller.STATUS_FAILURE)
        Screen.idle()
        assertEquals(-1, prefs.getInt("pending_from_code", -1))

        install(installer, ctx.packageName)
        // Makes the installed app report version 2 before the package-replaced broadcast.
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).apply {
            longVersionCode = 2
            versionName = "1.1.0"
        }
        ctx.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(ctx.packageName))
        Screen.waitUntil { prefs.getString("just_updated_version", null) != null }
        assertEquals("1.1.0", prefs.getString("just_updated_version", null))
        assertEquals(-1, prefs.getInt("pending_from_code", -1))
        assertFalse(installer.exists())
        assertNull(prefs.getString("pending_apk_path", null))
    }
}
