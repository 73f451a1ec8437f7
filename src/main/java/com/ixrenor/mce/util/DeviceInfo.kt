/*
 * Device description in which only platform has a default, and the companion holds two nullable,
 * mutable values.
 */
package com.ixrenor.mce.util

data class DeviceInfo(
    val androidId:   String,
    val platform:    String = "android",
    val brand:       String,
    val model:       String,
    val osVersion:   String,
    val sdkInt:      Int,
    val appVersion:  String,
    val resolution:  String
) {
    companion object {
        @Volatile @JvmField var cachedAndroidId: String? = null
        @Volatile @JvmField var cachedAppVersion: String? = null
    }
}
