package relay

/** The server refused the member's token (HTTP 401/403); a refreshed token or a new sign-in is needed. */
class AuthExpiredException(message: String) : Exception(message)
