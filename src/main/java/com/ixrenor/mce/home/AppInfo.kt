/*
 * Immutable app metadata in which every field has a default, so AppInfo() yields the fixed name,
 * subtitle, tags and package with empty version, size, URL and checksum.
 */
package com.ixrenor.mce.home

data class AppInfo(
    val downloadLogId: Long?    = null,
    val name: String            = "Minecraft Education Edition",
    val subtitle: String        = "我的世界教育版 — 让学习更有趣",
    val tags: List<String>      = listOf("教育", "创造力", "协作学习"),
    val latestVersion: String   = "",
    val latestVersionCode: Int  = 0,
    val fileSize: String        = "",
    val fileSizeBytes: Long     = 0L,
    val updateDate: String      = "",
    val downloadUrl: String     = "",
    val packageName: String     = "com.mojang.minecraftedu",
    val md5: String             = "",
    val forceUpdate: Boolean    = false,
    val updateNotes: String     = ""
) {
    /**
     * Empty, so extension functions can be declared on AppInfo.Companion.
     */
    companion object
}
