/*
 * Tells whether an access token should be treated as expired, using the expiry AuthSession reads
 * from the token itself.
 */
package relay;

import app.install.ui.AuthSession;

public final class TokenUtils {
    private TokenUtils() {
    }

    /**
     * Whether the access token has expired, or will within skewSeconds. A blank token counts as expired;
     * one whose expiry cannot be read does not, and the server decides.
     */
    public static boolean isExpired(String token, long skewSeconds) {
        if (token == null || token.trim().isEmpty()) {
            return true;
        }
        long expiresAt = AuthSession.getTokenExpiry(token);
        // Seconds are compared with seconds, so a skew of 60 makes a token that expires 30 s from
        // now count as expired.
        return expiresAt > 0 && System.currentTimeMillis() / 1000 + skewSeconds >= expiresAt;
    }
}
