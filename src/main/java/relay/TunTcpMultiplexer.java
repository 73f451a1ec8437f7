/*
 * Terminates the TCP flows apps open on the TUN device and bridges them to relay sessions.
 * onPacket turns each IPv4 segment into a FlowKey, opens a TcpSession on a bare SYN, resets stray
 * segments, and hands data and FIN to onData and onFin. Sessions live in the shared map keyed by
 * FlowKey. A session's ackNumber changes only under its lock, while TUN writes and relay calls
 * happen after the lock is released. buildPacket writes every segment sent back.
 */
package relay;

import checksum.Checksums;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ends the TCP connections apps open to relayed addresses on the TUN device. Each flow becomes a
 * TcpSession whose bytes travel over the relay WebSocket; the segments back to the app are built here.
 * The TUN does not lose packets, so there is no retransmission and no window tracking.
 */
public final class TunTcpMultiplexer {
    /** FlowKey to TcpSession. */
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    public final DnsProxy dns;
    public final PacketQueue tunWriter;
    public final CloudRelayTunnel cloudRelay;
    /**
     * IPv4 identification for built packets; buildPacket keeps only its low 16 bits, so the value
     * wraps.
     */
    public final AtomicInteger nextIpId = new AtomicInteger(1);

    public TunTcpMultiplexer(DnsProxy dns, PacketQueue tunWriter, CloudRelayTunnel cloudRelay) {
        this.dns = dns;
        this.tunWriter = tunWriter;
        this.cloudRelay = cloudRelay;
    }

    /** One IPv4 TCP segment read from the TUN; the TCP header starts at ihl. */
    public final void onPacket(byte[] packet, int ihl, int length) {
        if (length < ihl + 20) {
            return;
        }
        // Source address and port come first, as the app sent them; every reply swaps both pairs.
        FlowKey key = new FlowKey(DnsProxy.readInt(packet, 12), DnsProxy.readShort(packet, ihl), DnsProxy.readInt(packet, 16), DnsProxy.readShort(packet, ihl + 2));
        // Held unsigned in a long; every sum below is masked back to 32 bits, so it wraps the way
        // TCP sequence numbers do.
        long seq = DnsProxy.readInt(packet, ihl + 4) & 4294967295L;
        // The data offset is the high nibble of byte 12, counted in 4-byte words: 0x50 gives 5, so
        // the data starts 20 bytes past ihl.
        int dataStart = ihl + ((packet[ihl + 12] & 255) >>> 4) * 4;
        int dataLength = Math.max(0, length - dataStart);
        int flags = packet[ihl + 13] & 63;
        TcpSession session = (TcpSession) sessions.get(key);
        if (session == null) {
            if ((flags & 18) == 2) {
                // SYN without ACK: a new connection
                open(key, seq);
            } else if ((flags & 4) == 0 && (dataLength > 0 || (flags & 1) != 0)) {
                // Data or FIN for a flow that is gone: RST|ACK, so the app stops waiting.
                long ack = DnsProxy.readInt(packet, ihl + 8) & 4294967295L;
                // Flags 20 are RST|ACK. The seq is the app's own ack, and the ack covers the app's
                // data and FIN: seq 1000 with 50 bytes and FIN gives 1051.
                tunWriter.write(buildPacket(this, key.dstIp, key.srcIp, key.dstPort, key.srcPort, ack, (seq + dataLength + (flags & 1)) & 4294967295L, 20, null, 0, 0, 0));
            }
            return;
        }
        if ((flags & 4) != 0) {
            // The app reset the connection.
            cloudRelay.closeSession(session.sessionId);
            session.close(session.sessionId, "Reset by app");
            return;
        }
        if (dataLength > 0) {
            onData(session, seq, Arrays.copyOfRange(packet, dataStart, dataStart + dataLength));
        }
        if ((flags & 1) != 0) {
            // FIN follows the data in sequence space, so it is handled after the data, and only if
            // that data arrived in order.
            onFin(session, (seq + dataLength) & 4294967295L);
        }
    }

    /**
     * A fake address names its domain. A real address of a relayed domain may serve several, so its session
     * first answers the SYN and takes the target from the TLS ClientHello's server name.
     */
    private void open(FlowKey key, long seq) {
        String domain = (String) dns.fakeIpToDomain.get(Integer.valueOf(key.dstIp));
        boolean waitForSni = false;
        if (domain == null) {
            domain = (String) dns.resolvedIpToDomain.get(Integer.valueOf(key.dstIp));
            waitForSni = domain != null;
        }
        TcpSession session = null;
        try {
            // The target is domain:port. A constructor exception leaves session null, so the SYN
            // is refused below.
            session = domain == null ? null : new TcpSession(this, key, domain + ":" + key.dstPort, domain, waitForSni, seq);
        } catch (CloneNotSupportedException ignored) {
        }
        if (session == null) {
            // Not a relayed address: refused.
            tunWriter.write(buildPacket(this, key.dstIp, key.srcIp, key.dstPort, key.srcPort, 0, (seq + 1) & 4294967295L, 20, null, 0, 0, 0));
            return;
        }
        // Registered before anything is sent, so the flow's next segments find their session.
        sessions.put(key, session);
        if (waitForSni) {
            // Only the SYN is answered now; onData opens the relay when the first in-order data
            // arrives.
            session.sendAck();
        } else {
            cloudRelay.openSession(session);
        }
    }

    /** In-order data is acknowledged and relayed; a duplicate is acknowledged again. */
    private void onData(TcpSession session, long seq, byte[] data) {
        boolean relay = false;
        boolean open = false;
        byte[] ack;
        synchronized (session.lock) {
            // Only a segment that starts exactly at ackNumber advances the flow; any other segment
            // just gets the current ACK again.
            if (seq == session.ackNumber) {
                switch (session.state) {
                    case ESTABLISHED:
                        relay = true;
                        break;
                    case WAIT_CLIENT_HELLO_SNI:
                        String name = serverName(data);
                        if (name != null) {
                            session.target = name + ":" + session.flowKey.dstPort;
                        }
                        session.state = SessionState.WAIT_RELAY_AFTER_SNI;
                        open = true;
                        session.pendingData.add(data);
                        break;
                    case WAIT_RELAY_AFTER_SNI:
                        session.pendingData.add(data);
                        break;
                    default:
                        return;
                }
                // Example: seq 1000 with 200 bytes moves ackNumber to 1200.
                session.ackNumber = (seq + data.length) & 4294967295L;
            }
            FlowKey key = session.flowKey;
            // Built under the lock, so sequence and ackNumber form one consistent pair; flags 16
            // is a bare ACK.
            ack = buildPacket(this, key.dstIp, key.srcIp, key.dstPort, key.srcPort, session.sequence, session.ackNumber, 16, null, 0, 0, 0);
        }
        tunWriter.write(ack);
        if (open) {
            cloudRelay.openSession(session);
        }
        if (relay) {
            CloudRelayTunnel.sendData(cloudRelay, session.sessionId, data);
        }
    }

    /** The app closed its side: the relay closes the target, and the app gets FIN|ACK (RST before the relay answered). */
    private void onFin(TcpSession session, long finSeq) {
        synchronized (session.lock) {
            // A FIN that arrives ahead of missing data is ignored; the earlier data must be
            // acknowledged first.
            if (finSeq != session.ackNumber) {
                return;
            }
            session.ackNumber = (finSeq + 1) & 4294967295L;
        }
        cloudRelay.closeSession(session.sessionId);
        session.close(session.sessionId, null);
    }

    /**
     * A 20-byte IPv4 header, a 20-byte TCP header (window 65535) and len bytes of payload from off; a null
     * payload means none. The trailing int, an R8 default mask, is not used.
     */
    public static byte[] buildPacket(TunTcpMultiplexer mux, int srcIp, int dstIp, int srcPort, int dstPort, long seq, long ack, int flags, byte[] payload, int off, int len, int unused) {
        int dataLength = payload == null ? 0 : len;
        byte[] packet = new byte[40 + dataLength];
        // Byte 0x45: version 4, header length 5 words. Byte 6 sets Don't Fragment, TTL is 64 and
        // protocol 6 is TCP.
        packet[0] = 69;
        DnsProxy.writeShort(packet, 2, packet.length);
        DnsProxy.writeShort(packet, 4, mux.nextIpId.getAndIncrement() & 65535);
        DnsProxy.writeShort(packet, 6, 16384);
        packet[8] = 64;
        packet[9] = 6;
        DnsProxy.writeInt(packet, 12, srcIp);
        DnsProxy.writeInt(packet, 16, dstIp);
        // Computed after the other header fields are written, while the checksum field is still
        // zero in the new array.
        DnsProxy.writeShort(packet, 10, Checksums.ipv4HeaderChecksum(packet));
        DnsProxy.writeShort(packet, 20, srcPort);
        DnsProxy.writeShort(packet, 22, dstPort);
        DnsProxy.writeInt(packet, 24, (int) seq);
        DnsProxy.writeInt(packet, 28, (int) ack);
        // Data offset 5 words.
        packet[32] = 80;
        packet[33] = (byte) flags;
        DnsProxy.writeShort(packet, 34, 65535);
        if (dataLength > 0) {
            System.arraycopy(payload, off, packet, 40, dataLength);
        }
        // Computed last, over the TCP header and payload, while the TCP checksum field is still
        // zero.
        DnsProxy.writeShort(packet, 36, Checksums.ipv4TransportChecksum(packet, 6, 20 + dataLength));
        return packet;
    }

    /** The server name of a TLS ClientHello, or null when the data is not one or names no server. */
    static String serverName(byte[] hello) {
        try {
            // Record type 22 is handshake, and handshake type 1 is ClientHello.
            if (hello[0] != 22 || hello[5] != 1) {
                return null;
            }
            // Record header 5, handshake header 4, version 2 and random 32 come before the session id.
            int offset = 43;
            // Skips the session id, cipher suites and compression methods by their 1-, 2- and
            // 1-byte lengths.
            offset += 1 + (hello[offset] & 255);
            offset += 2 + DnsProxy.readShort(hello, offset);
            offset += 1 + (hello[offset] & 255);
            int end = offset + 2 + DnsProxy.readShort(hello, offset);
            // Each extension is a 2-byte type and a 2-byte length, followed by its body.
            for (offset += 2; offset + 4 <= end; offset += 4 + DnsProxy.readShort(hello, offset + 2)) {
                // server_name (0): list length, then name type 0 (host name), length and name.
                if (DnsProxy.readShort(hello, offset) == 0 && hello[offset + 6] == 0) {
                    // The name starts 9 bytes into the extension: an extension at offset 100 has
                    // its name at 109.
                    return new String(hello, offset + 9, DnsProxy.readShort(hello, offset + 7), StandardCharsets.US_ASCII).toLowerCase(Locale.ROOT);
                }
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
        // Short or malformed data reads past the array, and that exception also ends up here as
        // null.
        return null;
    }
}
