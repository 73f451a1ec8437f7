/*
 * Keeps one user in a StateFlow and mirrors it into the auth_session preferences file: storeLogin
 * and updateTokens commit to the file before publishing, logout clears both, and restoreSession
 * rebuilds the user from the file. The file is reached through appContext, so before init or
 * restoreSession every file access is skipped while userState still changes. The token helpers
 * read claims from the middle dot-separated part of a JWT-style token.
 */
package app.install.ui

import android.content.Context
import android.util.Base64
import com.ixrenor.mce.auth.AuthState
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 * The signed-in member's session. It is kept in private SharedPreferences, so [restoreSession]
 * brings a stored login back after a restart. [userState] is null while nobody is signed in.
 */
object AuthSession {
    private const val PREFS = "auth_session"

    @JvmField
    @Volatile
    var appContext: Context? = null

    @JvmField
    val userState: MutableStateFlow<AuthState.User?> = MutableStateFlow(null)

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun restoreSession(context: Context) {
        init(context)
        val prefs = prefs() ?: return
        val token = prefs.getString("token", null)
        // A missing or blank token means no session; stored fields that are absent fall back to 0
        // or an empty string.
        if (token.isNullOrBlank()) return
        userState.value = AuthState.User(
            prefs.getLong("user_id", 0L),
            prefs.getString("email", "").orEmpty(),
            prefs.getString("phone", "").orEmpty(),
            token,
            prefs.getString("refresh_token", "").orEmpty(),
            prefs.getLong("expires_at", 0L),
        )
    }

    @JvmStatic
    fun getToken(): String? = userState.value?.token

    @JvmStatic
    fun getRefreshToken(): String? = userState.value?.refreshToken

    /** The token's `exp` claim in epoch seconds, or 0 when it can't be read. */
    @JvmStatic
    fun getTokenExpiry(token: String): Long = payload(token)?.optLong("exp", 0L) ?: 0L

    /** The user id claim of the token (`userId`, `uid` or `sub`), or 0 when there is none. */
    @JvmStatic
    fun getUserIdFromToken(token: String): Long {
        val claims = payload(token) ?: return 0L
        for (key in listOf("userId", "uid", "sub")) {
            // optString also turns numeric claims into text, so {"uid": 42} and {"uid": "42"} both
            // give 42; a value such as "abc" or "-1" is skipped and the next key is tried.
            val id = claims.optString(key, "").toLongOrNull()
            if (id != null && id > 0) return id
        }
        return 0L
    }

    @JvmStatic
    fun storeLogin(
        context: Context?,
        userId: Long,
        email: String,
        phone: String,
        token: String,
        refreshToken: String,
        expiresAt: Long,
    ) {
        // A null context keeps whatever appContext was stored earlier.
        if (context != null) init(context)
        val user = AuthState.User(userId, email, phone, token, refreshToken, expiresAt)
        prefs()?.edit()
            ?.putLong("user_id", userId)
            ?.putString("email", email)
            ?.putString("phone", phone)
            ?.putString("token", token)
            ?.putString("refresh_token", refreshToken)
            ?.putLong("expires_at", expiresAt)
            ?.commit()
        // Published only after the write above has been attempted, so anything reacting to the new
        // user never runs ahead of it.
        userState.value = user
    }

    @JvmStatic
    fun updateTokens(token: String, refreshToken: String, expiresAt: Long) {
        // Without a signed-in user there is nothing to refresh, so the new tokens are dropped and
        // the file is left alone.
        val user = userState.value ?: return
        prefs()?.edit()
            ?.putString("token", token)
            ?.putString("refresh_token", refreshToken)
            ?.putLong("expires_at", expiresAt)
            ?.commit()
        userState.value = user.copy(token = token, refreshToken = refreshToken, expiresAt = expiresAt)
    }

    @JvmStatic
    fun logout(reason: String?) {
        // Removes every key in the file, not only the token.
        prefs()?.edit()?.clear()?.commit()
        userState.value = null
    }

    private fun prefs() = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun payload(token: String): JSONObject? = try {
        // Index 1 is the part between the first and second dots; a token with no dot gives null,
        // and any Base64 or JSON error is caught and also gives null.
        val part = token.split('.').getOrNull(1)
        part?.let { JSONObject(String(Base64.decode(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))) }
    } catch (e: Exception) {
        null
    }
}
