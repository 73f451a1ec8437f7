/*
 * Sends JSON requests to a primary backend over one lazily built OkHttp client, stamping each
 * request with device headers and, when asked, a bearer token taken from AuthSession. The public
 * get and post run on the IO dispatcher. They first call ensureFreshTokenBlocking to refresh a
 * token that is near expiry, then hand the request and a rebuild lambda to executeWithRetry. login
 * posts to the primary host, falls back to the secondary host on most failures, and stores the
 * parsed session in AuthSession. Token refresh is serialized by refreshLock and tries the primary,
 * then the secondary, refresh endpoint.
 */
package com.ixrenor.mce.api

import android.util.Log
import com.ixrenor.mce.util.DeviceInfo
import device.DeviceInfoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import app.install.ui.AuthSession
import java.util.concurrent.TimeUnit

object ApiClient {
    private const val TAG = "ApiClient"

    // Refresh the access token this many seconds before it expires.
    private const val REFRESH_AHEAD_SECONDS = 900L

    // The "mce.api.baseUrl" and "mce.api.mceeBaseUrl" settings point the client at another server.
    @JvmField val BASE_URL: String = System.getProperty("mce.api.baseUrl") ?: "https://android.api.example/"
    @JvmField val MCEE_BASE_URL: String = System.getProperty("mce.api.mceeBaseUrl") ?: "https://mcee.api.example/"
    /**
     * Shared by post, the login fallback and the refresh payloads, so every JSON body is sent as
     * UTF-8 JSON.
     */
    internal val JSON_MEDIA = "application/json; charset=utf-8".toMediaType()

    /**
     * Built on first use and shared by every call in this object, so these timeouts and the
     * interceptor apply to normal requests, retries and refreshes alike.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
                // BASIC logs only request lines and response status; redactHeader keeps the token
                // masked should the level be raised to include headers.
                redactHeader("Authorization")
            })
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Hands out the same instance, so other callers share its connection pool, timeouts and
     * logging.
     */
    @JvmStatic fun getHttpClient(): OkHttpClient = client

    /**
     * header() replaces any earlier value, so applying this twice to one builder does not
     * duplicate headers. Without AuthSession.appContext only X-Platform is set. Both X-Android-Id
     * and X-MCEE-Device carry the same id.
     */
    internal fun Request.Builder.applyAuthAndDeviceHeaders(
        auth: Boolean,
        tokenOverride: String? = null,
    ): Request.Builder {
        header("X-Platform", "android")
        val context = AuthSession.appContext
        if (context != null) {
            val info = DeviceInfoHelper.getDeviceInfo(context)
            header("X-Android-Id", info.androidId)
            header("X-MCEE-Device", info.androidId)
            header("X-Device-Brand", info.brand)
            header("X-Device-Model", info.model)
            header("X-Os-Version", info.osVersion)
            header("X-Sdk-Int", info.sdkInt.toString())
            header("X-App-Version", info.appVersion)
            header("X-Device-Resolution", info.resolution)
        }
        if (auth) {
            // A blank override falls back to the stored token. If neither exists, the request goes
            // out without Authorization even though auth is true.
            val token = tokenOverride?.takeIf { it.isNotBlank() } ?: AuthSession.getToken()
            if (token != null) {
                header("Authorization", "Bearer $token")
            }
        }
        return this
    }

    // On a 401 the token is refreshed once and the request, rebuilt by [rebuild], is sent again.
    internal fun executeWithRetry(
        request: Request,
        verbose: Boolean,
        rebuild: (String?) -> Request,
    ): JSONObject {
        // The body is read once. An empty or non-JSON body becomes an empty JSONObject, so error
        // messages then fall back to "HTTP <code>". A success with no body returns an empty
        // object.
        client.newCall(request).execute().use { response ->
            val code = response.code
            val text = response.body?.string().orEmpty()
            val json = try {
                if (text.isNotBlank()) JSONObject(text) else JSONObject()
            } catch (e: Exception) {
                JSONObject()
            }

            if (response.isSuccessful) {
                return json
            }
            // get and post pass their auth flag here, so unauthenticated calls never trigger a
            // refresh. force=true skips the expiry check, because the server has just rejected the
            // token.
            if (verbose && code == 401) {
                val refreshedToken = refreshAccessTokenBlocking(true)
                if (!refreshedToken.isNullOrBlank()) {
                    val retryRequest = rebuild(refreshedToken)
                    client.newCall(retryRequest).execute().use { retryResp ->
                        val retryText = retryResp.body?.string().orEmpty()
                        val retryJson = try {
                            if (retryText.isNotBlank()) JSONObject(retryText) else JSONObject()
                        } catch (e: Exception) {
                            JSONObject()
                        }
                        if (!retryResp.isSuccessful) {
                            val retryCode = retryResp.code
                            // A second 401 while a token is still stored clears the session before
                            // the error is thrown.
                            if (retryCode == 401 && AuthSession.getToken() != null) AuthSession.logout(null)
                            var retryMessage = retryJson.optString("message", "")
                            if (retryMessage.isBlank()) retryMessage = retryJson.optString("error", "")
                            throw ApiException(retryCode, retryMessage.ifBlank { "HTTP $retryCode" })
                        }
                        return retryJson
                    }
                }
                // Reached when the refresh yielded no token. Refresh may already have logged out
                // on 401/403; otherwise a stored token with no refresh token cannot recover, so
                // the session is cleared.
                if (AuthSession.getToken() != null) {
                    val refreshToken = AuthSession.getRefreshToken()
                    if (refreshToken.isNullOrBlank()) {
                        AuthSession.logout(null)
                    }
                }
            }
            // The message comes from "message", then "error", then a generic text. An empty 404
            // body gives ApiException(404, "HTTP 404").
            var message = json.optString("message", "")
            if (message.isBlank()) message = json.optString("error", "")
            throw ApiException(code, message.ifBlank { "HTTP $code" })
        }
    }

    suspend fun ensureFreshToken(): String? = withContext(Dispatchers.IO) { ensureFreshTokenBlocking() }

    /**
     * Refreshes when expiry is within REFRESH_AHEAD_SECONDS. With expiresAt 10000 and now 9200,
     * 9200+900 >= 10000, so it refreshes; at now 9000, 9900 < 10000, so the current token is kept.
     * An unknown expiry (0) or a missing refresh token never refreshes here.
     */
    fun ensureFreshTokenBlocking(): String? {
        val current = AuthSession.getToken()?.takeIf { it.isNotBlank() } ?: return null
        val refreshToken = AuthSession.getRefreshToken()

        // The expiry stored in userState wins; only when it is missing or non-positive is it read
        // from the token itself.
        val stored = AuthSession.userState.value?.expiresAt
        val expiresAt = stored?.takeIf { it > 0L }
            ?: AuthSession.getTokenExpiry(current)
        val now = System.currentTimeMillis() / 1000
        val needsRefresh = expiresAt > 0L && now + REFRESH_AHEAD_SECONDS >= expiresAt && !refreshToken.isNullOrBlank()

        if (needsRefresh) {
            val refreshed = refreshAccessTokenBlocking()
            if (!refreshed.isNullOrBlank()) return refreshed
        }

        // Re-read after a failed refresh, which may have logged out, so this can return null.
        return AuthSession.getToken()?.takeIf { it.isNotBlank() }
    }

    /**
     * The path is appended straight after BASE_URL, which ends in a slash, so callers pass it
     * without a leading slash, as in "api/auth/login".
     */
    suspend fun get(path: String, auth: Boolean = true): JSONObject = withContext(Dispatchers.IO) {
        val token = if (auth) ensureFreshTokenBlocking() else null
        // The same lambda builds both the first request and the retry, so the retry differs only
        // in carrying the refreshed token.
        val buildGetRequest = { newToken: String? ->
            Request.Builder()
                .url("$BASE_URL$path")
                .get()
                .applyAuthAndDeviceHeaders(auth = auth, tokenOverride = newToken)
                .build()
        }
        executeWithRetry(buildGetRequest(token), auth, buildGetRequest)
    }

    /**
     * Guards refreshAccessTokenBlocking so only one refresh runs at a time.
     */
    private val refreshLock = Any()

    suspend fun login(email: String, phone: String, deviceInfo: DeviceInfo? = null): AuthRepository.LoginResult =
        withContext(Dispatchers.IO) {
            // The explicit deviceInfo wins. Without it and without an app context, login fails
            // with code 400 before any network call.
            val di = deviceInfo ?: AuthSession.appContext?.let { DeviceInfoHelper.getDeviceInfo(it) }
                ?: throw ApiException(400, "缺少设备上下文信息")
            val deviceJson = JSONObject().apply {
                put("androidId", di.androidId)
                put("platform", "android")
                put("brand", di.brand)
                put("model", di.model)
                put("osVersion", di.osVersion)
                put("sdkInt", di.sdkInt)
                put("appVersion", di.appVersion)
                put("resolution", di.resolution)
            }
            val normalizedEmail = email.trim()
            val normalizedPhone = phone.trim()
            val body = JSONObject().apply {
                put("email", normalizedEmail)
                // The trimmed email is sent under both "email" and "account".
                put("account", normalizedEmail)
                put("phone", normalizedPhone)
                put("platform", "android")
                put("deviceId", di.androidId)
                put("session", 2)
                put("device", deviceJson)
            }

            val json = try {
                // auth=false, so no token is attached and a 401 here is not treated as an expired
                // session.
                post("api/auth/login", body, auth = false)
            } catch (e: Exception) {
                // These codes are the server's answer about the credentials or rate and are
                // rethrown. A 500, any other status, or an I/O error instead goes to the secondary
                // host.
                if (e is ApiException && e.code in listOf(400, 401, 403, 429)) throw e

                // Other failures are retried once against the secondary host.
                val fallbackRequest = Request.Builder()
                    .url("${MCEE_BASE_URL}api/auth/login")
                    .post(body.toString().toRequestBody(JSON_MEDIA))
                    .applyAuthAndDeviceHeaders(auth = false, tokenOverride = null)
                    .build()
                // With verbose false, executeWithRetry never calls rebuild, so the lambda only
                // satisfies the signature.
                executeWithRetry(fallbackRequest, false) { fallbackRequest }
            }

            // Each field is read from "data" first, then from the top level. An expiresAt of 0 in
            // both falls back to the expiry carried by the token.
            val data = json.optJSONObject("data")
            val token = data?.optString("token", "")?.trim()?.takeIf { it.isNotBlank() }
                ?: json.optString("token", "").trim()
            val refreshToken = data?.optString("refreshToken", "")?.trim()?.takeIf { it.isNotBlank() }
                ?: json.optString("refreshToken", "").trim()
            val expiresAt = data?.let { d ->
                val value = d.optLong("expiresAt", 0L)
                if (value > 0) value else json.optLong("expiresAt", 0L)
            } ?: json.optLong("expiresAt", 0L)
            val effectiveExpiresAt = expiresAt.takeIf { it > 0L } ?: AuthSession.getTokenExpiry(token)
            // A userId of 0 or less in "data" is treated as absent and replaced by the id read
            // from the token.
            val userId = data?.let { d ->
                val value = d.optLong("userId", -1L)
                if (value > 0) value else AuthSession.getUserIdFromToken(token)
            } ?: AuthSession.getUserIdFromToken(token)
            // The email comes from data.email, then account.account, then the trimmed input.
            val userEmail = data?.optString("email", "")?.trim()?.takeIf { it.isNotBlank() }
                ?: json.optJSONObject("account")?.optString("account", "")?.trim()?.takeIf { it.isNotBlank() }
                ?: normalizedEmail
            val userPhone = data?.optString("phone", "")?.trim()?.takeIf { it.isNotBlank() } ?: normalizedPhone

            // Nothing is stored unless both a token and a positive user id were found.
            if (userId <= 0 || token.isBlank()) {
                throw ApiException(500, "登录返回数据格式异常")
            }

            AuthSession.storeLogin(AuthSession.appContext, userId, userEmail, userPhone, token, refreshToken, effectiveExpiresAt)
            AuthRepository.LoginResult(userId, userEmail, userPhone, token, refreshToken, effectiveExpiresAt)
        }

    /**
     * Unlike get, auth defaults to false here. The body is serialized once, so a retry sends the
     * same JSON.
     */
    suspend fun post(path: String, body: JSONObject, auth: Boolean = false): JSONObject = withContext(Dispatchers.IO) {
        val token = if (auth) ensureFreshTokenBlocking() else null
        val bodyString = body.toString()
        val buildPostRequest = { newToken: String? ->
            Request.Builder()
                .url("$BASE_URL$path")
                .post(bodyString.toRequestBody(JSON_MEDIA))
                .applyAuthAndDeviceHeaders(auth = auth, tokenOverride = newToken)
                .build()
        }
        executeWithRetry(
            buildPostRequest(token),
            auth,
            buildPostRequest,
        )
    }

    suspend fun refreshAccessToken(force: Boolean = false): String? = withContext(Dispatchers.IO) {
        refreshAccessTokenBlocking(force)
    }

    /**
     * Callers that queued on the lock usually find a token already refreshed by the first caller.
     * With force=false and expiresAt at now+1000, which is past now+900, the current token returns
     * without a network call.
     */
    fun refreshAccessTokenBlocking(force: Boolean = false): String? = synchronized(refreshLock) {
        val currentToken = AuthSession.getToken()?.takeIf { it.isNotBlank() }
        val effectiveExpiresAt = AuthSession.userState.value?.expiresAt
            ?.takeIf { it > 0L }
            ?: currentToken?.let(AuthSession::getTokenExpiry)
            ?: 0L
        val nowSec = System.currentTimeMillis() / 1000L
        if (!force && !currentToken.isNullOrBlank() && effectiveExpiresAt > nowSec + REFRESH_AHEAD_SECONDS) {
            return@synchronized currentToken
        }
        val refreshToken = AuthSession.getRefreshToken()
        // Returns null without logging out; executeWithRetry decides whether to clear the session.
        if (refreshToken.isNullOrBlank()) return@synchronized null

        val context = AuthSession.appContext
        val deviceInfo = context?.let { DeviceInfoHelper.getDeviceInfo(it) }
        val androidId = deviceInfo?.androidId.orEmpty()
        val payload = JSONObject().apply {
            put("refreshToken", refreshToken)
            // The device id fields and headers are sent only when a device id is known.
            if (androidId.isNotBlank()) {
                put("deviceId", androidId)
                put("androidId", androidId)
            }
            put("platform", "android")
        }

        val refreshEndpoints = listOf("${BASE_URL}api/auth/refresh", "${MCEE_BASE_URL}api/auth/refresh")
        // Endpoints are tried in order. Any successful return leaves the loop, so the secondary is
        // contacted only after the primary fails.
        for ((index, endpoint) in refreshEndpoints.withIndex()) {
            try {
                val request = Request.Builder()
                    .url(endpoint)
                    .post(payload.toString().toRequestBody(JSON_MEDIA))
                    .header("X-Platform", "android")
                    .apply {
                        if (androidId.isNotBlank()) {
                            header("X-Android-Id", androidId)
                            header("X-MCEE-Device", androidId)
                        }
                        deviceInfo?.let { info ->
                            header("X-Device-Brand", info.brand)
                            header("X-Device-Model", info.model)
                            header("X-Os-Version", info.osVersion)
                            header("X-Sdk-Int", info.sdkInt.toString())
                            header("X-App-Version", info.appVersion)
                            header("X-Device-Resolution", info.resolution)
                        }
                    }
                    .build()
                client.newCall(request).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    val json = try {
                        if (text.isNotBlank()) JSONObject(text) else JSONObject()
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    if (!response.isSuccessful) {
                        // A 401 or 403 means the refresh token itself was refused. It logs out and
                        // stops without trying the secondary endpoint.
                        if (response.code == 401 || response.code == 403) {
                            Log.w(TAG, "Refresh token rejected with HTTP ${response.code}; logging out")
                            AuthSession.logout(null)
                            return@synchronized null
                        }
                        Log.w(TAG, "Refresh endpoint $endpoint returned HTTP ${response.code}")
                        // Any other error status only ends this response; the loop moves to the
                        // next endpoint.
                        return@use
                    }

                    val data = json.optJSONObject("data")
                    val newToken = data?.optString("token", "")?.trim()?.takeIf { it.isNotBlank() }
                        ?: json.optString("token", "").trim().takeIf { it.isNotBlank() }
                    // When the response omits a refresh token, the old one is kept.
                    val newRefresh = data?.optString("refreshToken", "")?.trim()?.takeIf { it.isNotBlank() }
                        ?: json.optString("refreshToken", "").trim().takeIf { it.isNotBlank() }
                        ?: refreshToken
                    val newExpiresAt = data?.let { d ->
                        val value = d.optLong("expiresAt", 0L)
                        if (value > 0) value else json.optLong("expiresAt", 0L)
                    } ?: json.optLong("expiresAt", 0L)
                    val resolvedExpiresAt = newExpiresAt.takeIf { it > 0L }
                        ?: newToken?.let(AuthSession::getTokenExpiry)
                        ?: 0L
                    // A successful response without a token falls through to the next endpoint.
                    if (newToken != null && newToken.isNotBlank()) {
                        AuthSession.updateTokens(newToken, newRefresh, resolvedExpiresAt)
                        return@synchronized newToken
                    }
                }
            } catch (e: Exception) {
                // Network and parsing failures are logged and the next endpoint is tried.
                Log.w(TAG, "Refresh request to $endpoint failed (attempt ${index + 1}): ${e.message}")
            }
        }
        // Both endpoints failed or returned no token, and the stored session is left as it was.
        null
    }

    /**
     * code is the HTTP status, or the 400 or 500 that login raises itself.
     */
    class ApiException(val code: Int, override val message: String) : Exception(message)
}
