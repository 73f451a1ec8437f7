package com.ixrenor.mce.auth

class AuthState {

    /**
     * Same fields and defaults as AuthRepository.LoginResult.
     */
    data class User(
        val userId: Long,
        val email: String,
        val phone: String,
        val token: String,
        val refreshToken: String = "",
        val expiresAt: Long = 0
    )
}
