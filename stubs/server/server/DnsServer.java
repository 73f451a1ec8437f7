// Server stand-in for the upstream DNS resolvers the app's DnsProxy asks over plain UDP (forwarded
// queries and its own A/IN lookups of relayed domains): a UDP responder on 127.0.0.1 answering from
// its own table. Known names answer A/IN with one record, other types with no records; unknown
// names get NXDOMAIN. The first question is echoed; other sections of the query are dropped.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DnsServer {
    private static final int TTL = 60;

    private final DatagramSocket socket;
    private final Map<String, byte[]> table = new ConcurrentHashMap<>();
    private final AtomicInteger queries = new AtomicInteger();

    public DnsServer() throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
        Thread thread = new Thread(this::serve, "dns-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** The UDP port on 127.0.0.1. */
    public int port() {
        return socket.getLocalPort();
    }

    /** Answers name (any case, trailing dot optional) with the dotted-quad ipv4. */
    public void put(String name, String ipv4) {
        String[] parts = ipv4.trim().split("\\.");
        if (parts.length != 4) throw new IllegalArgumentException("not an IPv4 address: " + ipv4);
        byte[] address = new byte[4];
        for (int i = 0; i < 4; i++) {
            int octet = Integer.parseInt(parts[i]);
            if (octet < 0 || octet > 255) throw new IllegalArgumentException("not an IPv4 address: " + ipv4);
            address[i] = (byte) octet;
        }
        table.put(normalize(name), address);
    }

    /** Datagrams received so far, answered or not. */
    public int queries() {
        return queries.get();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[1500];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                continue;
            }
            queries.incrementAndGet();
            byte[] reply = answer(buffer, packet.getLength());
            if (reply == null) continue;
            try {
                socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException ignored) {
            }
        }
    }

    /** The reply to one query, or null for a message that is too short or is itself a reply. */
    private byte[] answer(byte[] query, int length) {
        if (length < 12 || (query[2] & 0x80) != 0) return null;
        int questionCount = ((query[4] & 255) << 8) | (query[5] & 255);
        // First question: labels without compression, then type and class.
        StringBuilder name = new StringBuilder();
        int offset = 12;
        int end = -1;
        while (questionCount > 0 && offset < length) {
            int labelLength = query[offset] & 255;
            if (labelLength == 0) {
                if (offset + 5 <= length) end = offset + 5;
                break;
            }
            if ((labelLength & 0xC0) != 0 || offset + 1 + labelLength > length) break;
            if (name.length() > 0) name.append('.');
            name.append(new String(query, offset + 1, labelLength, StandardCharsets.ISO_8859_1));
            offset += 1 + labelLength;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(end < 0 ? 12 : end + 16);
        out.write(query[0]);
        out.write(query[1]);
        // QR, the query's opcode and RD; RA.
        out.write(0x80 | (query[2] & 0x79));
        if (end < 0) {
            out.write(0x80 | 1); // FORMERR, no sections
            out.write(new byte[8], 0, 8);
            return out.toByteArray();
        }
        int type = ((query[end - 4] & 255) << 8) | (query[end - 3] & 255);
        int qclass = ((query[end - 2] & 255) << 8) | (query[end - 1] & 255);
        byte[] address = table.get(normalize(name.toString()));
        boolean answered = address != null && type == 1 && qclass == 1;
        out.write(0x80 | (address == null ? 3 : 0)); // NXDOMAIN for unknown names
        out.write(new byte[] {0, 1, 0, (byte) (answered ? 1 : 0), 0, 0, 0, 0}, 0, 8);
        out.write(query, 12, end - 12);
        if (answered) {
            // Name pointer to the question, type A, class IN, TTL, RDLENGTH 4, address.
            out.write(new byte[] {(byte) 0xC0, 12, 0, 1, 0, 1, 0, 0, 0, TTL, 0, 4}, 0, 12);
            out.write(address, 0, 4);
        }
        return out.toByteArray();
    }

    private static String normalize(String name) {
        String n = name.trim().toLowerCase(Locale.ROOT);
        return n.endsWith(".") ? n.substring(0, n.length() - 1) : n;
    }
}
