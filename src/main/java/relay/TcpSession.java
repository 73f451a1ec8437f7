/*
 * Tracks one client TCP flow seen on the TUN device and relayed upstream: the sequence number sent
 * to the client, the acknowledgement returned, the lifecycle state and data buffered before the
 * relay is ready. This class and the WebSocket listener both change these fields under the session
 * lock. Packets are built inside that lock but written to the TUN outside it.
 */
package relay;

import checksum.Checksums;

import java.util.ArrayList;
import java.util.UUID;

public final class TcpSession {
    public final TunTcpMultiplexer relay;
    public final FlowKey flowKey;
    public final String label;
    public final Object lock;
    public SessionState state;
    public long sequence;
    public long ackNumber;
    public final ArrayList pendingData;
    public volatile String target;
    public volatile String sessionId;

    public TcpSession(TunTcpMultiplexer relay, FlowKey flowKey, String target, String label, boolean waitForSni, long clientSequence) throws CloneNotSupportedException {
        this.relay = relay;
        this.flowKey = flowKey;
        this.target = target;
        this.label = label;
        this.lock = new Object();
        // Flows that must first reveal the server name from the ClientHello start in
        // WAIT_CLIENT_HELLO_SNI; others wait for the relay right after the SYN.
        this.state = waitForSni ? SessionState.WAIT_CLIENT_HELLO_SNI : SessionState.SYN_RECEIVED_WAIT_RELAY;
        // The client's SYN consumes one sequence number, so the first ack is its sequence plus
        // one, kept to 32 bits.
        this.ackNumber = (clientSequence + 1) & 4294967295L;
        long[] hashBits = Checksums.hashBits(flowKey.hashCode(), this.target);
        // The initial sequence and the session id come from the same hash of flow key and target,
        // so equal inputs give the same id; the mask keeps the sequence below 2^31.
        long initialSequence = hashBits[0] & 2147483647L;
        this.sequence = initialSequence;
        this.sessionId = new UUID(hashBits[0], hashBits[1]).toString();
        this.pendingData = new ArrayList();
    }

    public final void close(String sessionId, String reason) {
        byte[] pktBytes;
        synchronized (this.lock) {
            if (this.state == SessionState.CLOSED) {
                return;
            }
            // Sessions still waiting on the relay have not finished the handshake from the
            // client's side.
            int syn = this.state == SessionState.SYN_RECEIVED_WAIT_RELAY || this.state == SessionState.WAIT_RELAY_AFTER_SNI ? 1 : 0;
            this.state = SessionState.CLOSED;
            this.pendingData.clear();
            // Once removed from the multiplexer's map, later packets on this flow are no longer
            // routed to this session.
            this.relay.sessions.remove(this.flowKey);
            long sequence = this.sequence;
            int flags;
            if (syn == 0 && reason == null) {
                // Graceful close: FIN|ACK consumes one sequence number
                this.sequence = (sequence + 1) & 4294967295L;
                flags = 17;
            } else {
                // Handshake not finished or error: RST|ACK
                flags = 20;
            }
            pktBytes = TunTcpMultiplexer.buildPacket(this.relay, this.flowKey.dstIp, this.flowKey.srcIp, this.flowKey.dstPort, this.flowKey.srcPort, sequence, this.ackNumber, flags, null, 0, 0, 1792);
        }
        this.relay.tunWriter.write(pktBytes);
    }

    /**
     * Sends SYN|ACK (flags 18) with the current sequence, then advances it by one because the SYN
     * consumes a sequence number.
     */
    public final void sendAck() {
        byte[] pktBytes;
        synchronized (this.lock) {
            pktBytes = TunTcpMultiplexer.buildPacket(this.relay, this.flowKey.dstIp, this.flowKey.srcIp, this.flowKey.dstPort, this.flowKey.srcPort, this.sequence, this.ackNumber, 18, null, 0, 0, 768);
            this.sequence = (this.sequence + 1) & 4294967295L;
        }
        this.relay.tunWriter.write(pktBytes);
    }
}
