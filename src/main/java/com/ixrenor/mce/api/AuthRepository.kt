package com.ixrenor.mce.api

import com.ixrenor.mce.util.DeviceInfo

object AuthRepository {
    /**
     * Wraps ApiClient.login in a Result; this object holds no state of its own.
     */
    suspend fun login(email: String, password: String, info: DeviceInfo): Result<LoginResult> =
        runCatching { ApiClient.login(email, password, info) }

    data class LoginResult(
        val userId: Long,
        val email: String,
        val phone: String,
        val token: String,
        val refreshToken: String = "",
        val expiresAt: Long = 0
    )
}
