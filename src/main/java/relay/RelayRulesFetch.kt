/*
 * Fetches the relay rule set with a current access token. If the token is rejected, it retries
 * once after a forced refresh; if useCache is set, it serves stored or builtin domains after other
 * failures.
 */
package relay

import android.util.Log
import app.install.ui.AuthSession
import com.ixrenor.mce.api.ApiClient

class RelayRulesFetch(private val rawToken: String, private val region: String, private val useCache: Boolean) :
    suspend (Any?) -> RelayRuleSet {
    /** Run as a coroutine block (withContext in the service's rules fetch); the argument is the scope. */
    override suspend fun invoke(scope: Any?) = fetch()

    suspend fun fetch(): RelayRuleSet {
        val refreshedAccess = ApiClient.ensureFreshToken()
        // A non-blank token from ensureFreshToken wins; otherwise the trimmed rawToken is used.
        val access = refreshedAccess?.trim().takeUnless { it.isNullOrBlank() } ?: rawToken.trim()
        if (access.isEmpty()) throw AuthExpiredException("未登录或登录凭据已失效，请重新登录后再启动优化。")

        return try {
            RelayRules.fetchRules(access, region)
        } catch (first: AuthExpiredException) {
            // Retries only with a token that is non-blank and differs from the one just rejected.
            val refreshed = ApiClient.refreshAccessToken(true)
                ?.trim()
                ?.takeIf { it.isNotBlank() && it != access }
            if (refreshed != null) {
                RelayRules.fetchRules(refreshed, region)
            } else {
                if (AuthSession.getToken().isNullOrBlank()) {
                    AuthSession.logout(null)
                }
                // Thrown from a catch block, so the sibling catch below never sees it: auth
                // failures never reach the cache fallback.
                throw first
            }
        } catch (e: Exception) {
            if (useCache) fallbackRules(e)?.let { return it }
            throw e
        }
    }

    private fun fallbackRules(e: Exception): RelayRuleSet? {
        // The stored rules are used whenever appContext exists; in-memory domains, then the
        // builtin list, are tried only when that yields null.
        val domains = AuthSession.appContext?.let { RelayRules.loadRules(it, refresh = true) }
            ?: RelayRules.domains.takeIf { it.isNotEmpty() }?.toList()
            ?: run { RelayRules.storeRules(RelayRules.builtinDomains, version = "builtin-fallback"); RelayRules.domains }
        if (domains.isEmpty()) return null
        Log.w("RelayRulesManager", "Using cached/fallback relay rules (${domains.size} domains) after transient error: ${e.message}")
        return RelayRuleSet(domains, RelayRules.version ?: "cached-fallback", RelayRules.updatedAt)
    }
}
