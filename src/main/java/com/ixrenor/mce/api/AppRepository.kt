/*
 * Fetches the latest app package metadata and installer update details from the server through
 * ApiClient, and turns each response's "data" object into an immutable data class. The two
 * latest-version calls share parseVersion, while checkInstallerUpdate repeats the same URL and
 * log-id handling inline. Missing JSON fields fall back to empty strings, zero or false instead of
 * failing, so callers must check values such as an empty downloadUrl themselves.
 */
package com.ixrenor.mce.api

import org.json.JSONObject

object AppRepository {
    /**
     * downloadLogId is null when the server sent no positive id, and downloadUrl is already made
     * absolute when the server returned a path starting with a slash.
     */
    data class AppVersionInfo(
        val downloadLogId: Long? = null,
        val appName: String,
        val packageName: String,
        val versionName: String,
        val versionCode: Int,
        val fileSize: Long,
        val fileSizeText: String,
        val downloadUrl: String,
        val md5: String,
        val sha256: String,
        val updateNotes: String,
        val forceUpdate: Boolean,
        val enableProxy: Boolean = false,
        val createdAt: String
    )

    data class InstallerUpdateInfo(
        val downloadLogId: Long? = null,
        val versionName: String,
        val versionCode: Int,
        val downloadUrl: String,
        val md5: String,
        val sha256: String = "",
        val fileSize: Long,
        val fileSizeText: String,
        val updateNotes: String,
        val forceUpdate: Boolean
    )

    /**
     * source becomes the action query value. Throws ApiException with code 500 when "data" is
     * missing or is not a JSON object.
     */
    suspend fun getLatestApkVersion(source: String = "check"): AppVersionInfo {
        val response = ApiClient.get("api/app/latest_mce_apk?action=$source", true)
        val data = response.optJSONObject("data") ?: throw ApiClient.ApiException(500, "服务端返回数据为空")
        return parseVersion(data)
    }

    /**
     * Only the endpoint path differs from getLatestApkVersion. The null check and parsing are the
     * same.
     */
    suspend fun getLatestApksVersion(source: String = "check"): AppVersionInfo {
        val response = ApiClient.get("api/app/latest_mce_apks?action=$source", true)
        val data = response.optJSONObject("data") ?: throw ApiClient.ApiException(500, "服务端返回数据为空")
        return parseVersion(data)
    }

    /**
     * Returns null instead of throwing when "data" is absent, JSON null or not an object, which
     * callers can read as no update available.
     */
    suspend fun checkInstallerUpdate(currentVersionCode: Int, source: String = "check"): InstallerUpdateInfo? {
        val response = ApiClient.get("api/app/installer-update?current_version_code=$currentVersionCode&action=$source", true)
        if (response.isNull("data")) return null
        val data = response.optJSONObject("data") ?: return null
        val relativeUrl = data.optString("downloadUrl", "")
        // trimEnd stops a double slash: a base ending in "/" plus "/f.apk" joins with one slash.
        // Full URLs and empty strings pass through unchanged.
        val downloadUrl = if (relativeUrl.startsWith("/")) ApiClient.BASE_URL.trimEnd('/') + relativeUrl else relativeUrl
        // The -1 default and takeIf turn a missing, zero or negative id into null, so 0 gives null
        // and 42 gives 42.
        val downloadLogId = data.optLong("downloadLogId", -1L).takeIf { it > 0 }
        return InstallerUpdateInfo(
            downloadLogId = downloadLogId,
            versionName = data.optString("versionName", ""),
            versionCode = data.optInt("versionCode", 0),
            downloadUrl = downloadUrl,
            md5 = data.optString("md5", ""),
            sha256 = data.optString("sha256", ""),
            fileSize = data.optLong("fileSize", 0L),
            fileSizeText = data.optString("fileSizeText", ""),
            updateNotes = data.optString("updateNotes", ""),
            forceUpdate = data.optBoolean("forceUpdate", false)
        )
    }

    /**
     * Builds the download URL and log id with the same rules as checkInstallerUpdate. Only this
     * mapping reads enableProxy, appName, packageName and createdAt.
     */
    private fun parseVersion(data: JSONObject): AppVersionInfo {
        val relativeUrl = data.optString("downloadUrl", "")
        val downloadUrl = if (relativeUrl.startsWith("/")) ApiClient.BASE_URL.trimEnd('/') + relativeUrl else relativeUrl
        val downloadLogId = data.optLong("downloadLogId", -1L).takeIf { it > 0 }
        return AppVersionInfo(
            downloadLogId = downloadLogId,
            appName = data.optString("appName", ""),
            packageName = data.optString("packageName", ""),
            versionName = data.optString("versionName", ""),
            versionCode = data.optInt("versionCode", 0),
            fileSize = data.optLong("fileSize", 0L),
            fileSizeText = data.optString("fileSizeText", ""),
            downloadUrl = downloadUrl,
            md5 = data.optString("md5", ""),
            sha256 = data.optString("sha256", ""),
            updateNotes = data.optString("updateNotes", ""),
            forceUpdate = data.optBoolean("forceUpdate", false),
            enableProxy = data.optBoolean("enableProxy", false),
            createdAt = data.optString("createdAt", "")
        )
    }
}
