/*
 * Builds the sign-in screen directly against the composer: remember keeps each state object across
 * calls, layout opens a node and runs its children inside it, and text draws one line. LoginScreen
 * reads loginState once per call, so the fields, the error line and the button all follow that one
 * value; the button sets LoginInProgress, launches AuthRepository.login in the remembered scope
 * and writes LoginIdle or LoginFailed back.
 */
@file:JvmName("InstallScreenKt")

package app.install.ui

import android.content.Context
import androidx.compose.material3.TextFieldKt
import androidx.compose.runtime.CompositionScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.diagnostics.ComposeLambda
import com.ixrenor.mce.R
import com.ixrenor.mce.api.AuthRepository
import device.DeviceInfoHelper
import kotlinx.coroutines.launch

/** Colours of the sign-in screen and its purchase hint card (an amber notice). */
@JvmField val HintTextColor: Long = x0.f0_2.d(0xFF94A3B8)
@JvmField val colorCream: Long = x0.f0_2.d(0xFFFFFBEB)
@JvmField val colorIvory: Long = x0.f0_2.d(0xFFFDE68A)
@JvmField val colorSlate: Long = x0.f0_2.d(0xFF78350F)
@JvmField val colorMint: Long = x0.f0_2.d(0xFF92400E)
@JvmField val colorStone: Long = x0.f0_2.d(0xFF2563EB)
private val titleColor: Long = x0.f0_2.d(0xFF1E293B)
private val errorColor: Long = x0.f0_2.d(0xFFDC2626)

/** Where a sign-in stands: the button shows progress while it is running. */
sealed class LoginState

object LoginIdle : LoginState()

object LoginInProgress : LoginState()

class LoginFailed(val message: String) : LoginState()

/**
 * create runs only when K() gives back the e0.l_2.a marker, and the new value goes to composer.e0
 * before being returned; any other value is cast to T unchecked, so a wrong type fails only where
 * the caller uses it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> remember(composer: e0.s_2, create: () -> T): T {
    var value = composer.K()
    if (value === e0.l_2.a) {
        value = create()
        composer.e0(value)
    }
    return value as T
}

/** The inline Layout of Column/Row/Box: opens a node with the policy and modifier, runs the children. */
private fun layout(composer: e0.s_2, policy: Any, modifier: q0.p_2, children: () -> Unit) {
    composer.X()
    if (composer.S) composer.k(p1.i_2.b) else composer.h0()
    e0.b0_2.w(composer, policy, p1.i_2.e)
    e0.b0_2.w(composer, composer.l(), p1.i_2.d)
    e0.b0_2.w(composer, q0.a_2.c(composer, modifier), p1.i_2.c)
    // Children run while the node is open, and p(true) after them closes it, so everything created
    // in children nests under this node.
    children()
    composer.p(true)
}

/**
 * Bold and regular differ both in the d2.l_2.i argument and in the final flag value, so a new
 * style needs both changed together.
 */
private fun text(composer: e0.s_2, value: String, color: Long, sizeSp: Int, bold: Boolean) =
    b0.t2.b(value, null, color, v5.g_2.w(sizeSp), if (bold) d2.l_2.i else null, 0L, null, null, 0L, 0, false,
        0, 0, null, composer, 0, 0, if (bold) 131026 else 131058)

/**
 * The sign-in screen: e-mail and phone, the sign-in button (the membership check) and the purchase
 * hint card. A refused sign-in shows the server's message.
 */
fun LoginScreen(composer: e0.s_2, changed: Int) {
    composer.W(2097561231)
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val email = remember(composer) { e0.b0_2.r("") }
    val phone = remember(composer) { e0.b0_2.r("") }
    val loginState = remember(composer) { e0.b0_2.r(LoginIdle) }
    val hintVisible = remember(composer) { e0.b0_2.r(true) }
    val scope = CompositionScope.remember(composer)
    // Read once per call: a change to loginState during this pass shows only on the next call.
    val state = loginState.value as LoginState
    val field = q0.m_2.a.c(androidx.compose.foundation.layout.b_2.a)
    val column = r.r_2.a(r.g_2(16f), q0.c_2.q, composer, 0)
    val modifier = androidx.compose.foundation.layout.a_2.e(
        v5.g_2.V(androidx.compose.foundation.layout.b_2.b, v5.g_2.M(composer)), 24f)
    layout(composer, column, modifier) {
        t4.a_2.f(v5.g_2.I(R.drawable.logo, composer), "Logo",
            androidx.compose.foundation.layout.b_2.b(q0.m_2.a, 48f), null, n1.i_2.b, 0f, composer, 0, 104)
        text(composer, "会员登录", titleColor, 22, true)
        // The fourth argument is false while LoginInProgress, the same condition the button gets
        // below.
        TextFieldKt.TextField(email.value as String, { email.value = it }, field, state !is LoginInProgress,
            ComposeContentHolder.PrimaryContent, composer)
        TextFieldKt.TextField(phone.value as String, { phone.value = it }, field, state !is LoginInProgress,
            ComposeContentHolder.SecondaryContent, composer)
        // Each branch opens with its own key before the shared p(false), so the error line is
        // drawn only for LoginFailed.
        if (state is LoginFailed) {
            composer.V(-1391275404)
            text(composer, state.message, errorColor, 13, false)
        } else {
            composer.V(-1391275403)
        }
        composer.p(false)
        // LoginInProgress is set before the coroutine starts, so the next pass already passes
        // false to the fields and button; email and phone are read when the request runs, not when
        // the button was drawn.
        val onLogin: () -> Any? = {
            loginState.value = LoginInProgress
            scope.launch {
                val result = AuthRepository.login(email.value as String, phone.value as String,
                    DeviceInfoHelper.getDeviceInfo(context))
                // Success only returns to LoginIdle; the switch to the home screen comes from
                // AppContent watching AuthSession.userState. A failure without a message shows the
                // fixed fallback text.
                loginState.value = result.fold({ LoginIdle }, { LoginFailed(it.message ?: "登录失败") })
            }
            Unit
        }
        b0.x1_2.b(onLogin, androidx.compose.foundation.layout.b_2.b(field, 52f), state !is LoginInProgress,
            u.e_2.a(12f), null, null, null, m0.j_2.d(-1036212155, StatusContentLambda(0, loginState), composer),
            composer, 0, 112)
        androidx.compose.animation.a_2.b(hintVisible.value as Boolean, null, l.t_2.b(), l.t_2.c(), null,
            m0.j_2.d(-1036212154, ComposeLambda(hintVisible, 1, context), composer), composer, 0)
    }
    composer.r()
}
