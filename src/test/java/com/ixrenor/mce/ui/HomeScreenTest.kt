/*
 * Checks the signed-in home screen against the local test backend under Robolectric. setUp logs
 * out and signs in again, serves both game packages and denies the install permission, so every
 * test starts from the same state. Each test may change a backend setting first: response delay,
 * failure status, digest, installer update, forced update or proxy flag. It then starts the screen
 * through Screen and waits until the heading "最新版本介绍" appears, which marks a finished load. After
 * that it reads the visible texts or clicks them. tearDown finishes the screen, so the next start
 * builds a fresh activity.
 */
package com.ixrenor.mce.ui

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.ProgressBar
import app.install.ui.AuthSession
import app.update2.ErrorState
import app.update2.HomeViewModel
import app.update2.UpdateCheckCoroutine
import com.ixrenor.mce.MainActivity
import com.ixrenor.mce.Screen
import com.ixrenor.mce.TestBackend
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.get()
        AuthSession.init(app)
        // Logging out before signing in means each test signs in from the same empty session,
        // whatever an earlier test left behind.
        AuthSession.logout(null)
        TestBackend.signIn(app)
        server.serveGameApk(TestBackend.apk("game.apk"))
        server.serveGameApks(TestBackend.apk("game.apks"))
        // With the permission denied, the status card offers "🛡️  授权并安装更新" and the permission row
        // reads "未授权 (点击修复)". Tests that need the other state grant the permission themselves.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
    }

    private fun start(): Activity = Screen.start()

    @org.junit.After
    fun tearDown() = Screen.finish()

    private fun loaded(activity: Activity): android.view.View = loaded(activity.window.decorView)

    private fun loaded(root: android.view.View): android.view.View {
        // The notes heading is only shown once the update check has answered, so waiting for it is
        // the sign that loading has finished.
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("最新版本介绍") }
        return root
    }

    /** The game installed in the package manager, as a split set of [splits] when above 0. */
    private fun installGame(versionName: String, splits: Int, versionCode: Long = 12000) {
        val info = PackageInfo().apply {
            packageName = "com.mojang.minecraftedu"
            this.versionName = versionName
            longVersionCode = versionCode
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.mojang.minecraftedu"
                // With splits = 3 the split paths are split_0 to split_2, and the card reports "包含
                // 3 个分包". With 0 the array is null and the card reports a single APK.
                splitSourceDirs = if (splits > 0) Array(splits) { "/data/app/split_$it.apk" } else null
            }
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    @Test
    fun spinnerThenHeaderCardsStatusButtonAndNotes() {
        // An 800 ms delay keeps the check pending long enough to see the ProgressBar before the
        // notes.
        server.setResponseDelayMs(800)
        val root = start().window.decorView
        assertTrue(Screen.views(root).any { it is ProgressBar })
        assertFalse(Screen.texts(root).contains("最新版本介绍"))
        loaded(root)
        val texts = Screen.texts(root)
        // This follows the card's own formatting: the game.apks length divided by 1024, with one
        // decimal. For example, 2048 bytes gives "2.0 KB".
        val size = String.format("%.1f KB", TestBackend.apk("game.apks").length() / 1024.0)
        assertTrue(texts.toString(), texts.containsAll(listOf("Minecraft Education", "v1.21.0", size, "尚未安装 Minecraft Education",
            "🛡️  授权并安装更新", "版本 1.21.0 更新说明", "你好，", "member")))
    }

    /** Real text measuring: every text of the home screen, its cards and notes shows whole on the default window. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun everyTextOfTheHomeScreenShowsWhole() {
        // The installer update and the proxy flag make the update card and the relay card appear
        // too, so cutTexts also measures their texts.
        server.serveInstallerUpdate(TestBackend.apk("installer.apk"))
        server.setEnableProxy(true)
        val root = loaded(start())
        Screen.waitUntil { Screen.texts(root).containsAll(listOf("立即更新", "⚡ 网络加速", "未授权 (点击修复)")) }
        // cutTexts lists the texts that do not fit in their views. An empty list means every text
        // shows in full.
        assertEquals(emptyList<String>(), Screen.cutTexts(root))
    }

    @Test
    fun statusCardShowsTheInstalledVersionAndSplitCount() {
        installGame("1.20.0", 3)
        var texts = Screen.texts(loaded(start()))
        assertTrue(texts.toString(), texts.containsAll(listOf("应用已就绪", "当前已安装版本: 1.20.0", "APKS (Split APKs)", "包含 3 个分包")))
        // A newer version code with no splits, together with the permission now granted, turns the
        // main button into the launch button on the next start.
        installGame("1.21.0", 0, 12100)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        texts = Screen.texts(loaded(start()))
        assertTrue(texts.toString(), texts.containsAll(listOf("APK (Single)", "🚀  启动游戏")))
    }

    @Test
    fun serverErrorShowsTheErrorCardAndReloadLoadsAgain() {
        // A 503 status makes the check fail, so the error card with its reload button is shown
        // instead of the notes.
        server.setFailStatus(503)
        val root = start().window.decorView
        Screen.waitUntil { Screen.texts(root).contains("重新加载") }
        assertTrue(Screen.texts(root).contains("加载失败：服务暂时不可用"))
        // Status 0 turns failures off, so the reload click loads normally.
        server.setFailStatus(0)
        Screen.click(root, "重新加载")
        loaded(root)
        // A check cancelled with its scope (the screen left) shows no load failure.
        val model = HomeViewModel()
        // cancel() cancels the launched child before UpdateCheckCoroutine runs, so the check
        // starts inside a scope that is already cancelled.
        kotlinx.coroutines.runBlocking { launch { cancel(); UpdateCheckCoroutine(model, app) } }
        assertFalse(model.appInfoState.value is ErrorState)
        // clear() releases the model that was built outside any screen.
        model.clear()
    }

    @Test
    fun permissionRowOpensTheDialogWhoseButtonsOpenSettingsOrClose() {
        val activity = start()
        val root = loaded(activity)
        Screen.click(root, "未授权 (点击修复)")
        assertTrue(Screen.texts(root).contains("授权安装权限"))
        Screen.click(root, "立即去设置开启")
        // The dialog's settings button starts the system screen where install from unknown sources
        // is granted for this app.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(activity).nextStartedActivity.action)
        Screen.click(root, "暂不安装")
        assertFalse(Screen.texts(root).contains("授权安装权限"))
    }

    @Test
    fun signatureMismatchShowsTheWarningAndBlocksInstalling() {
        server.setSha256("00".repeat(32))
        installGame("1.20.0", 0)
        val root = loaded(start())
        val texts = Screen.texts(root)
        assertTrue(texts.toString(), texts.any { it.startsWith("当前已经安装的版本非官方安装包") })
        assertTrue(texts.contains("签名不匹配"))
        val button = Screen.find(root, "🚫  禁止安装")
        // The enabled flag is read from the text's parent view, the view that holds the button's
        // state.
        assertFalse((button.parent as android.view.View).isEnabled)
    }

    @Test
    fun installerUpdateCardDismissesUnlessForced() {
        server.serveInstallerUpdate(TestBackend.apk("installer.apk"))
        var root = loaded(start())
        Screen.waitUntil { Screen.texts(root).contains("立即更新") }
        // Without forcing, "✕" removes the installer update card for this screen.
        Screen.click(root, "✕")
        assertFalse(Screen.texts(root).contains("立即更新"))
        server.setForceUpdate(true)
        root = loaded(start())
        Screen.waitUntil { Screen.texts(root).contains("立即更新") }
        // A forced update is shown again after a restart and has no close button, so it cannot be
        // dismissed.
        assertFalse(Screen.texts(root).contains("✕"))
    }

    @Test
    fun topBarSignsOut() {
        val root = loaded(start())
        // "➔" signs out. The screen goes back to sign-in and the session user becomes null.
        Screen.click(root, "➔")
        assertTrue(Screen.texts(root).contains("会员登录"))
        assertEquals(null, AuthSession.userState.value)
    }
}
