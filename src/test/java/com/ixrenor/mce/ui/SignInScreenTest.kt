/*
 * Tests the sign-in screen shown when no session is stored. setUp logs out, so every start lands
 * on sign-in unless a test signs in first. Fields are typed into by their hint text, and buttons
 * and links are clicked by their text.
 */
package com.ixrenor.mce.ui

import android.app.Activity
import android.content.Intent
import app.install.ui.AuthSession
import com.ixrenor.mce.MainActivity
import com.ixrenor.mce.Screen
import com.ixrenor.mce.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class SignInScreenTest {
    @Before
    fun setUp() {
        TestBackend.get()
        AuthSession.init(RuntimeEnvironment.getApplication())
        AuthSession.logout(null)
    }

    private fun start(): Activity = Screen.start()

    @org.junit.After
    fun tearDown() = Screen.finish()

    @Test
    fun startShowsTheSignInScreen() {
        val root = start().window.decorView
        val texts = Screen.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("会员登录", "请输入邮箱", "请输入手机号", "登 录", "购买提示")))
    }

    @Test
    fun signInShowsProgressThenTheServersRefusalAndStoresNothing() {
        // A 500 ms delay keeps "登录中…" on screen right after the click. The refusal text from
        // BackendServer replaces it when the answer arrives.
        TestBackend.get().setResponseDelayMs(500)
        val root = start().window.decorView
        Screen.type(root, "请输入邮箱", "member@example.com")
        Screen.type(root, "请输入手机号", "13800000000")
        Screen.click(root, "登 录")
        assertTrue(Screen.texts(root).contains("登录中…"))
        Screen.waitUntil { Screen.texts(root).contains(BackendServer.REFUSED) }
        // After a refusal the button text comes back and no user is stored.
        assertTrue(Screen.texts(root).contains("登 录"))
        assertNull(AuthSession.userState.value)
    }

    @Test
    fun purchaseCardLinkOpensTheShopAndCloseHidesIt() {
        val activity = start()
        val root = activity.window.decorView
        Screen.click(root, "前往淘宝购买 🔗")
        // The purchase link is opened as an ACTION_VIEW intent with the shop address as its data.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.taobao.com", opened.dataString)
        Screen.click(root, "✕")
        assertFalse(Screen.texts(root).contains("购买提示"))
    }

    @Test
    fun storedSessionStartsOnTheHomeScreen() {
        // Signing in before the start stores a session, so the first screen is already the home
        // screen.
        TestBackend.signIn(RuntimeEnvironment.getApplication())
        val root = start().window.decorView
        assertFalse(Screen.texts(root).contains("会员登录"))
    }
}
