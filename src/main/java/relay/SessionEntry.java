/*
 * Ties a relay session id and its target string to the TcpSession that receives its traffic, plus
 * a volatile flag set once the relay confirms the connection.
 */
package relay;

public final class SessionEntry {
    public final String sessionId;
    public final String target;
    public final TcpSession listener;
    /**
     * Starts false and is set by the WebSocket listener when a successful "connected" reply
     * arrives; volatile because other threads read it.
     */
    public volatile boolean connected;

    public SessionEntry(String sessionId, String target, TcpSession listener) {
        this.sessionId = sessionId;
        this.target = target;
        this.listener = listener;
        this.connected = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEntry)) {
            return false;
        }
        SessionEntry entry = (SessionEntry) other;
        // Equality and the hash include the mutable connected flag, so an entry's hash changes
        // when it becomes connected.
        return this.sessionId.equals(entry.sessionId) && this.target.equals(entry.target) && this.listener.equals(entry.listener) && this.connected == entry.connected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.connected) + ((this.listener.hashCode() + (this.sessionId.hashCode() * 31 + this.target.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        String sessionId = this.sessionId;
        String target = this.target;
        TcpSession listener = this.listener;
        boolean connected = this.connected;
        return "SessionEntry(sessionId=" + sessionId + ", target=" + target + ", listener=" + listener + ", connected=" + connected + ")";
    }
}
