/*
 * Lists the lifecycle stages a relayed TCP session passes through, from the client's SYN to
 * closed.
 */
package relay;

public enum SessionState {
    SYN_RECEIVED_WAIT_RELAY, WAIT_CLIENT_HELLO_SNI, WAIT_RELAY_AFTER_SNI, ESTABLISHED, CLOSING, CLOSED
}
