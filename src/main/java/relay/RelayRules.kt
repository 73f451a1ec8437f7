package relay

import android.content.Context
import app.install.ui.AuthSession
import com.ixrenor.mce.api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * The relayed domains. They are fetched for the member's token from the backend, stored in
 * SharedPreferences for later starts, and held in memory for [isDomainAllowed]; [builtinDomains] is the
 * last resort when nothing could be fetched or was stored.
 */
object RelayRules {
    private const val PREFS = "mce_relay_rules"

    @JvmField
    val builtinDomains = listOf("minecraft.net", "minecrafteduservices.com")

    @Volatile
    var domains: List<String> = emptyList()
        private set

    @Volatile
    var version: String? = null
        private set

    @Volatile
    var updatedAt: Long = 0L
        private set

    /** GET api/relay/rules?region= with the given token; 401/403 become [AuthExpiredException]. The answer is stored. */
    suspend fun fetchRules(token: String, region: String): RelayRuleSet = withContext(Dispatchers.IO) {
        val url = ApiClient.BASE_URL.toHttpUrl().newBuilder()
            .addPathSegments("api/relay/rules").addQueryParameter("region", region).build()
        val request = with(ApiClient) { Request.Builder().url(url).get().applyAuthAndDeviceHeaders(true, token).build() }
        ApiClient.getHttpClient().newCall(request).execute().use { response ->
            val json = runCatching { JSONObject(response.body?.string().orEmpty()) }.getOrElse { JSONObject() }
            val message = json.optString("message").ifBlank { "HTTP ${response.code}" }
            if (response.code == 401 || response.code == 403) throw AuthExpiredException(message)
            if (!response.isSuccessful) throw ApiClient.ApiException(response.code, message)
            // Fields are read from "data" first, then from the top level.
            val data = json.optJSONObject("data") ?: json
            val list = data.optJSONArray("domains") ?: throw ApiClient.ApiException(500, "加速规则数据格式异常")
            val rules = RelayRuleSet(normalize(List(list.length()) { list.optString(it) }), data.optString("version"), data.optLong("updatedAt"))
            storeRules(rules.domains, rules.version, rules.updatedAt)
            rules
        }
    }

    /** The stored rules (read again from storage when [refresh] or nothing is in memory), or null if none are stored. */
    fun loadRules(context: Context, refresh: Boolean): List<String>? {
        if (!refresh && domains.isNotEmpty()) return domains
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val stored = prefs.getString("domains", null) ?: return null
        val list = JSONArray(stored).let { array -> List(array.length()) { array.getString(it) } }
        remember(list, prefs.getString("version", null), prefs.getLong("updatedAt", 0L))
        return list
    }

    /** Holds the rules in memory and stores them for later starts. */
    fun storeRules(domains: List<String>, version: String? = null, updatedAt: Long = System.currentTimeMillis() / 1000) {
        val list = normalize(domains)
        remember(list, version, updatedAt)
        AuthSession.appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()
            ?.putString("domains", JSONArray(list).toString())
            ?.putString("version", version)
            ?.putLong("updatedAt", updatedAt)
            ?.apply()
    }

    /** Forgets the rules held in memory, and the stored ones too when [clearStored]. */
    fun clearCache(context: Context, clearStored: Boolean) {
        remember(emptyList(), null, 0L)
        if (clearStored) context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /** A domain is relayed when it is a listed domain or a subdomain of one. */
    fun isDomainAllowed(name: String): Boolean = domains.any { name == it || name.endsWith(".$it") }

    private fun remember(list: List<String>, version: String?, updatedAt: Long) {
        this.domains = list
        this.version = version
        this.updatedAt = updatedAt
    }

    private fun normalize(list: List<String>) = list.map { it.trim().lowercase() }.filter { it.isNotEmpty() }.distinct()
}
