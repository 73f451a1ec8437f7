package com.ixrenor.mce.ui

import android.app.Activity
import android.content.Intent
import app.install.ui.AuthSession
import com.ixrenor.mce.Screen
import com.ixrenor.mce.TestBackend
import com.ixrenor.mce.proxy.MceVpnService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import platform.TunDevice
import relay.Active
import relay.RelayRules
import relay.RelayStandIns
import relay.ShadowProtectingVpnService
import relay.VpnIdle
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowProtectingVpnService::class])
class RelayCardTest {
    private lateinit var server: BackendServer
    private lateinit var tun: TunDevice
    private var service: ServiceController<MceVpnService>? = null
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.get()
        AuthSession.init(ctx)
        AuthSession.logout(null)
        RelayStandIns.relay.registerToken(TestBackend.signIn(ctx))
        RelayRules.clearCache(ctx, true)
        server.setRelayDomains(listOf("localhost"))
        server.setEnableProxy(true)
        server.serveGameApk(TestBackend.apk("game.apk"))
        server.serveGameApks(TestBackend.apk("game.apks"))
        tun = TunDevice.open()
    }

    @After
    fun tearDown() {
        Screen.finish()
        // Leftover recorded starts are cleared first, so the stop requested next is the intent
        // that gets delivered.
        shadowOf(ctx).clearStartedServices()
        if (MceVpnService._status.value !is VpnIdle) {
            relay.VpnStatePrefs.stopVpn(ctx)
            deliverNextServiceStart()
        }
        tun.close()
    }

    /** Runs the service start (or stop) the app asked for, as the system would. */
    private fun deliverNextServiceStart() {
        val intent = shadowOf(ctx).nextStartedService
        // The controller is created on the first delivery and reused afterwards. startCommand
        // passes flags 0 and start id 1.
        service = (service ?: Robolectric.buildService(MceVpnService::class.java, intent).create()).withIntent(intent).startCommand(0, 1)
    }

    private fun home(): android.view.View {
        val root = Screen.start().window.decorView
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("⚡ 网络加速") }
        return root
    }

    @Test
    fun cardAsksConsentStartsWithTheRulesStopsAndIsStoppedWhenTheServerTurnsItOff() {
        val consent = Intent("android.net.vpn.CONSENT")
        // A non-null prepare result means the user must consent, so the card starts that intent
        // for a result.
        ShadowVpnService.setPrepareResult(consent)
        val activity = Screen.start()
        var root = activity.window.decorView
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("⚡ 网络加速") }
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("未开启"))
        // "一键允许 >" asks to ignore battery optimizations for this app, with data "package:" plus
        // the package name.
        Screen.click(root, "一键允许 >")
        val battery = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.action)
        assertEquals("package:" + ctx.packageName, battery.dataString)
        Screen.click(root, "开启加速")
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        // After consent, prepare returns null and RESULT_OK is delivered, so the app asks for the
        // service start that is delivered next.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        deliverNextServiceStart()
        Screen.waitUntil(shown = root) { Screen.texts(root).containsAll(listOf("已开启", "关闭加速")) }
        // The rules fetch runs beside the tunnel start, so it may end after the card shows Active.
        Screen.waitUntil { RelayRules.isDomainAllowed("localhost") }

        Screen.click(root, "关闭加速")
        deliverNextServiceStart()
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("未开启") }

        Screen.click(root, "开启加速")
        deliverNextServiceStart()
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("已开启") }
        // With the proxy turned off on the server, the next load makes the app request a service
        // stop. Delivering that stop brings the status back to VpnIdle.
        server.setEnableProxy(false)
        Screen.finish()
        root = Screen.start().window.decorView
        Screen.waitUntil(shown = root) { Screen.texts(root).contains("最新版本介绍") }
        deliverNextServiceStart()
        assertEquals(VpnIdle, MceVpnService._status.value)
    }

    @Test
    fun launchStartsTheVpnFirstAndItComesBackAfterTheInstallerIsReplaced() {
        ShadowVpnService.setPrepareResult(null)
        TestBackend.installGame(ctx)
        val root = home()
        Screen.click(root, "🚀  启动游戏")
        // Launching the game starts no activity until the VPN service start has been delivered and
        // the status is Active.
        assertEquals(null, shadowOf(ctx).peekNextStartedActivity())
        deliverNextServiceStart()
        Screen.waitUntil(shown = root) { shadowOf(ctx).peekNextStartedActivity() != null }
        assertTrue(MceVpnService._status.value is Active)
        assertEquals("com.mojang.minecraftedu", shadowOf(ctx).nextStartedActivity.component?.packageName)

        // After the app is replaced, the service is asked to start again with
        // ACTION_RESTART_RECOVERY.
        ctx.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(ctx.packageName))
        Screen.waitUntil { shadowOf(ctx).peekNextStartedService() != null }
        assertEquals(MceVpnService.ACTION_RESTART_RECOVERY, shadowOf(ctx).peekNextStartedService().action)
    }
}
