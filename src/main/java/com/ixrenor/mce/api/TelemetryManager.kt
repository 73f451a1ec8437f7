package com.ixrenor.mce.api

import android.content.Context
import android.util.Log
import device.DeviceInfoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.install.ui.AuthSession
import storage.FileSizeFormatter

/**
 * Reports app lifecycle events to the backend.
 * Each event records: event type, session ID, device info, storage stats, and optional environment data.
 */
object TelemetryManager {
    private const val TAG = "TelemetryManager"

    /**
     * SupervisorJob keeps one failed report from cancelling the scope and later reports. The IO
     * dispatcher suits the blocking reads and the network call.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Sends an install event to the backend.
     * @param eventType Event type string (e.g., "APP_START").
     * @param sessionId Session identifier; pass -1 when unavailable.
     * @param packageName Installed package name; null defaults to "none".
     * @param extra Additional free-form info; if blank for APP_START,
     *              environment info collected via DeviceInfo is sent instead.
     * @param downloadLogId Links to the server-side download log entry.
     * @param onComplete Called after the report request finishes (on completion or error).
     */
    fun reportInstallEvent(
        context: Context,
        eventType: String,
        sessionId: Int = -1,
        packageName: String? = null,
        extra: String? = null,
        downloadLogId: Long? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // The application context is kept so the launched coroutine never holds the caller's
        // Activity alive.
        val appCtx = context.applicationContext
        // AuthSession is initialised before the authenticated post below, and only when no earlier
        // caller has done so.
        if (AuthSession.appContext == null) {
            AuthSession.init(appCtx)
        }
        scope.launch {
            // The outer finally runs onComplete whether the report succeeded or failed.
            try {
                try {
                    val deviceInfo = DeviceInfoHelper.getDeviceInfo(appCtx)
                    val (userStorage, systemStorage) = FileSizeFormatter.getStorageInfo(appCtx)

                    val json = JSONObject().apply {
                        put("eventType", eventType)
                        // -1 is sent as-is when no session is available.
                        put("sessionId", sessionId)
                        // Only include a positive downloadLogId.
                        if (downloadLogId != null && downloadLogId > 0) put("downloadLogId", downloadLogId)
                        put("packageName", packageName ?: "none")
                        put("platform", deviceInfo.platform)
                        put("androidId", deviceInfo.androidId)
                        put("brand", deviceInfo.brand)
                        put("model", deviceInfo.model)
                        put("osVersion", deviceInfo.osVersion)
                        put("sdkInt", deviceInfo.sdkInt)
                        put("appVersion", deviceInfo.appVersion)
                        put("storage", JSONObject().apply {
                            put("userFree", userStorage.free)
                            put("userTotal", userStorage.total)
                            put("systemFree", systemStorage.free)
                            put("systemTotal", systemStorage.total)
                        })
                        // For APP_START without extra, send environment info instead
                        val extraContent = if (!extra.isNullOrBlank() || eventType != "APP_START") {
                            extra ?: ""
                        } else {
                            val envInfo = DeviceInfoHelper.collectEnvironmentInfo(appCtx, true)
                            envInfo.entries.joinToString(";") { (key, value) -> "$key=$value" }
                        }
                        put("extra", extraContent)
                    }

                    ApiClient.post("api/telemetry/install", json, auth = true)
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to report telemetry: $eventType", e)
                }
            } finally {
                onComplete?.invoke()
            }
        }
    }
}
