/*
 * Picks the root from the current AuthSession.userState value: null shows LoginScreen and any user
 * shows UpdateScreen, each inside its own keyed group closed by the shared p(false).
 */
@file:JvmName("AppContentKt")

package app.tasks

import app.install.ui.AuthSession
import app.install.ui.LoginScreen
import app.update2.UpdateComponentsKt

/** Sign-out goes through AuthSession; the root then switches back by itself. */
private val onSignedOut: () -> Any? = { Unit }

/**
 * The root screen: the sign-in screen while nobody is signed in, the home screen otherwise.
 */
fun AppContent(changed: Int, composer: e0.s_2) {
    composer.W(-1270962151)
    val user = e0.b0_2.j(AuthSession.userState, composer)
    if (user.value == null) {
        composer.V(1036203045)
        LoginScreen(composer, 0)
    } else {
        composer.V(1036203046)
        UpdateComponentsKt.UpdateScreen(onSignedOut, null, composer, 0)
    }
    composer.p(false)
    composer.r()?.d = ContentLambda(changed, 7)
}
