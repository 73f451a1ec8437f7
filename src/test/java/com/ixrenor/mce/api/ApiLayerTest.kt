/*
 * Runs AuthRepository, AppRepository and TelemetryManager against the local BackendServer under
 * Robolectric. setUp takes a freshly reset server and signs out, so each test chooses its own
 * sign-in: none, signIn's registered token, or a stored token the server never learned. Sign-in
 * outcomes are checked twice: in the live userState, and again after restoreSession reloads what
 * was stored.
 */
package com.ixrenor.mce.api

import android.content.Context
import app.install.ui.AuthSession
import com.ixrenor.mce.TestBackend
import device.DeviceInfoHelper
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
import server.BackendServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    private lateinit var context: Context
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.get()
        context = RuntimeEnvironment.getApplication()
        AuthSession.init(context)
        // Clears any sign-in an earlier test left in AuthSession.
        AuthSession.logout(null)
    }

    @Test
    fun signInIsRefusedWithTheServersMessageAndNothingIsStored() {
        val result = runBlocking {
            // The server refuses this sign-in, and the test expects 403 with its REFUSED message.
            AuthRepository.login("a@b.c", "13800000000", DeviceInfoHelper.getDeviceInfo(context))
        }
        val failure = result.exceptionOrNull() as ApiClient.ApiException
        assertEquals(403, failure.code)
        assertEquals(BackendServer.REFUSED, failure.message)
        assertNull(AuthSession.userState.value)
        // Reloading from storage shows that the refusal left nothing saved.
        AuthSession.restoreSession(context)
        assertNull(AuthSession.userState.value)
    }

    @Test
    fun versionsAndInstallerUpdateComeBackFromTheServedFiles() = runBlocking {
        val apk = TestBackend.apk("game.apk")
        val apks = TestBackend.apk("game.apks")
        server.serveGameApk(apk)
        server.serveGameApks(apks)
        // Signs in with a token the server knows before asking for versions.
        TestBackend.signIn(context)

        val single = AppRepository.getLatestApkVersion("check")
        assertEquals("1.21.0", single.versionName)
        assertEquals(12100, single.versionCode)
        assertEquals("com.mojang.minecraftedu", single.packageName)
        assertEquals(apk.length(), single.fileSize)
        assertEquals(BackendServer.md5(apk), single.md5)
        // The URL is the server address plus files/ and the served file's name.
        assertEquals(server.url() + "files/game.apk", single.downloadUrl)

        val split = AppRepository.getLatestApksVersion("check")
        assertEquals(apks.length(), split.fileSize)
        assertEquals(BackendServer.md5(apks), split.md5)
        assertTrue(split.downloadUrl.endsWith(".apks"))

        // No installer update is served yet, so the result is null.
        assertNull(AppRepository.checkInstallerUpdate(1))
        server.serveInstallerUpdate(TestBackend.apk("installer.apk"))
        // The served installer has versionCode 2. That is newer than 1, so it counts as an update;
        // from 2 it is not, so the result is null.
        val update = AppRepository.checkInstallerUpdate(1)!!
        assertEquals(2, update.versionCode)
        assertEquals("1.1.0", update.versionName)
        assertEquals(server.url() + "files/installer.apk", update.downloadUrl)
        assertNull(AppRepository.checkInstallerUpdate(2))
    }

    @Test
    fun unauthorizedCallRefreshesOnceAndTheRefusalSignsOut() {
        server.serveGameApk(TestBackend.apk("game.apk"))
        val exp = System.currentTimeMillis() / 1000 + 3600
        // The token is valid by its time but was never registered with the server, so calls get
        // 401.
        AuthSession.storeLogin(context, 7L, "x@y.z", "1", BackendServer.jwt(7, exp), "refresh-7", exp)
        val error = runCatching { runBlocking { AppRepository.getLatestApkVersion() } }.exceptionOrNull()
        assertEquals(401, (error as ApiClient.ApiException).code)
        // Exactly one refresh attempt is made, the server refuses it, and the session is then
        // dropped.
        assertEquals(1, server.paths().count { it == "/api/auth/refresh" })
        assertNull(AuthSession.userState.value)
        // The sign-out was stored too.
        AuthSession.restoreSession(context)
        assertNull(AuthSession.userState.value)
    }

    @Test
    fun telemetryEventReachesTheServerWithDeviceHeadersAndBearer() {
        val token = TestBackend.signIn(context)
        val done = CountDownLatch(1)
        TelemetryManager.reportInstallEvent(context, "DOWNLOAD_START", -1, "com.mojang.minecraftedu",
            "url=x;isRetry=false", 101L) { done.countDown() }
        // The callback runs when the report completes; ten seconds bound the wait.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // Telemetry of an earlier test may still arrive: this event is told by its extra.
        val event = server.telemetry().single { it.body.getString("extra") == "url=x;isRetry=false" }
        assertEquals("Bearer $token", event.headers["Authorization"])
        assertEquals(DeviceInfoHelper.getDeviceInfo(context).androidId, event.headers["X-Android-Id"])
        assertEquals("android", event.headers["X-Platform"])
        assertFalse(event.headers["X-Device-Resolution"].isNullOrEmpty())
        assertEquals("DOWNLOAD_START", event.body.getString("eventType"))
        assertEquals(101L, event.body.getLong("downloadLogId"))
    }

    @Test
    fun storedSessionComesBackOnAFreshStart() {
        TestBackend.signIn(context)
        val stored = AuthSession.userState.value!!
        // Clearing only the in-memory state imitates a fresh start of the process.
        AuthSession.userState.value = null
        AuthSession.restoreSession(context)
        assertEquals(stored, AuthSession.userState.value)
        // User id 42 comes back out of the token that signIn built.
        assertEquals(42L, AuthSession.getUserIdFromToken(stored.token))
    }
}
