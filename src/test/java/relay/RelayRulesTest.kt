/*
 * Checks, with the test backend under Robolectric, that relay rules fetched for a signed-in token
 * are normalised and matched by domain suffix, that a failing server falls back first to the
 * stored rules and then to the built-in list, and that a token the server does not know ends the
 * session.
 */
package relay

import android.app.Application
import app.install.ui.AuthSession
import com.ixrenor.mce.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class RelayRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun rulesAreFetchedForTheTokenWithCachedAndBuiltInFallbacks() = runBlocking {
        val backend = TestBackend.get()
        AuthSession.init(app)
        RelayRules.clearCache(app, true)
        val token = TestBackend.signIn(app)
        backend.setRelayDomains(listOf(" Example.COM", "game.example"))

        val fetched = RelayRulesFetch(token, "CN", true).fetch()
        // Padding is trimmed and case lowered, so " Example.COM" comes back as example.com.
        assertEquals(listOf("example.com", "game.example"), fetched.domains)
        assertTrue(RelayRules.isDomainAllowed("cdn.example.com"))
        // A subdomain matches, but a name that only ends in the same letters, without a dot
        // boundary, does not.
        assertFalse(RelayRules.isDomainAllowed("badexample.com"))

        // The server fails: the stored rules stand in, then the built-in ones once nothing is stored.
        backend.setFailStatus(503)
        // false keeps the stored copy that the next fetch falls back to; the true call after it
        // removes that copy too.
        RelayRules.clearCache(app, false)
        assertEquals(fetched, RelayRulesFetch(token, "CN", true).fetch())
        RelayRules.clearCache(app, true)
        val builtin = RelayRulesFetch(token, "CN", true).fetch()
        // updatedAt is copied from the result itself, so only the domains and the builtin-fallback
        // source are really compared.
        assertEquals(RelayRuleSet(RelayRules.builtinDomains, "builtin-fallback", builtin.updatedAt), builtin)
        assertTrue(RelayRules.isDomainAllowed(RelayRules.builtinDomains[0]))

        // A token the server does not know, and a refused refresh: no rules, and the member is signed out.
        val exp = System.currentTimeMillis() / 1000 + 3600
        AuthSession.storeLogin(app, 7L, "x@y.z", "1", BackendServer.jwt(7, exp), "refresh-7", exp)
        assertThrows(AuthExpiredException::class.java) { runBlocking { RelayRulesFetch(AuthSession.getToken()!!, "CN", true).fetch() } }
        assertNull(AuthSession.getToken())
    }
}
