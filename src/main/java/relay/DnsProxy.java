/*
 * Answers DNS queries taken from the tunnel's IPv4 and IPv6 UDP traffic to port 53, and resolves
 * domains over the device's real networks. handleIpv4Packet and handleIpv6Packet cut out the UDP
 * payload and parseQuestion reads its first question. For domains RelayRules allows,
 * fakeIpForDomain hands out a 198.18.x.x address, buildAResponse or buildEmptyResponse builds the
 * reply, and buildIpv4UdpPacket or buildIpv6UdpPacket frames it back to the sender through
 * packetWriter. AAAA and HTTPS queries for other domains get an empty reply, and the remaining
 * queries go to background tasks on scope. The fake-address maps, resolvedIpToDomain and the
 * counters are shared between threads through concurrent maps and atomics, while queryUpstream and
 * resolveDomains send real queries over sockets.
 */
package relay;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;


import checksum.Checksums;

import com.ixrenor.mce.proxy.MceVpnService;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DnsProxy {
    /**
     * These lists are built by servers(), so when mce.dns.servers is set all three hold the same
     * entries; queryUpstream and getSystemDnsServers use PUBLIC_DNS_SERVERS, and resolveDomains
     * uses FALLBACK_DNS_SERVERS.
     */
    public static final List PUBLIC_DNS_SERVERS = servers(new String[]{"119.29.29.29", "1.2.4.8", "114.114.114.114"});
    public static final List FALLBACK_DNS_SERVERS = servers(new String[]{"119.29.29.29", "223.5.5.5", "114.114.114.114", "1.2.4.8"});
    public static final List ALL_DNS_SERVERS = servers(new String[]{"119.29.29.29", "223.5.5.5", "223.6.6.6", "114.114.114.114", "1.2.4.8", "180.76.76.76"});

    /** The upstream resolvers' port; the "mce.dns.port" setting changes it. */
    public static final int DNS_PORT = Integer.getInteger("mce.dns.port", 53);

    public final MceVpnService service;
    public final CoroutineScope scope;
    public final Function1 packetWriter;
    /**
     * domainToFakeIp and fakeIpToDomain are written together under the lock in fakeIpForDomain,
     * keyed by the trimmed, lowercased domain.
     */
    public final ConcurrentHashMap domainToFakeIp;
    public final ConcurrentHashMap fakeIpToDomain;
    /**
     * Filled by addResolvedAddress, mapping a resolved real address to the first normalized domain
     * seen for it; later domains for the same address don't replace it.
     */
    public final ConcurrentHashMap resolvedIpToDomain;
    /**
     * Low 16 bits of the next fake address; starting at 10 makes the first one 198.18.0.10.
     */
    public final AtomicInteger nextFakeIp;
    /**
     * Identification field for built IPv4 packets; only its low 16 bits are written, so a counter
     * value of 65536 is sent as 0.
     */
    public final AtomicInteger nextIpId;
    /**
     * Both handlers count each query whose payload reaches 12 bytes; fakeAnswerCount rises only
     * when an allowed domain is answered with its fake address.
     */
    public final AtomicInteger queryCount;
    public final AtomicInteger fakeAnswerCount;

    public DnsProxy(MceVpnService service, CoroutineScope scope, Function1 packetWriter) {
        // getClass() is only a null check here: a null scope throws NullPointerException at
        // construction, while service and packetWriter are stored unchecked.
        scope.getClass();
        this.service = service;
        this.scope = scope;
        this.packetWriter = packetWriter;
        this.domainToFakeIp = new ConcurrentHashMap();
        this.fakeIpToDomain = new ConcurrentHashMap();
        this.resolvedIpToDomain = new ConcurrentHashMap();
        this.nextFakeIp = new AtomicInteger(10);
        this.nextIpId = new AtomicInteger(1);
        this.queryCount = new AtomicInteger(0);
        this.fakeAnswerCount = new AtomicInteger(0);
    }

    /** The "mce.dns.servers" setting (comma-separated) replaces the public resolvers listed here. */
    static List servers(String[] defaults) {
        // The setting is split on commas only, so "a, b" yields " b" with its leading space; an
        // unset property keeps the defaults.
        String setting = System.getProperty("mce.dns.servers");
        return h1.c_2.I(setting == null ? defaults : setting.split(","));
    }

    /**
     * Tries each resolver in turn, PUBLIC_DNS_SERVERS first and then getSystemDnsServers() (whose
     * public tail the LinkedHashSet drops as duplicates). It returns the first reply of at least
     * 12 bytes, the DNS header size, or null when every server fails or times out.
     */
    public static final byte[] queryUpstream(DnsProxy dnsProxy, byte[] query) {
        dnsProxy.getClass();
        LinkedHashSet servers = new LinkedHashSet();
        servers.addAll(PUBLIC_DNS_SERVERS);
        servers.addAll(dnsProxy.getSystemDnsServers());
        Iterator it = servers.iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            String server = (String) next;
            DatagramSocket socket = null;
            try {
                socket = new DatagramSocket();
                // Each fresh socket goes through service.protect before it sends anything.
                dnsProxy.service.protect(socket);
                // The 1.5 s receive timeout is per server, so each silent server adds about 1.5 s
                // before the next one is tried.
                socket.setSoTimeout(1500);
                InetAddress serverAddress = InetAddress.getByName(server);
                socket.send(new DatagramPacket(query, query.length, serverAddress, DNS_PORT));
                // A reply longer than 1500 bytes is cut at 1500 by the receive, and the copy below
                // keeps only getLength() bytes.
                byte[] buffer = new byte[1500];
                DatagramPacket response = new DatagramPacket(buffer, 1500);
                socket.receive(response);
                // Shorter than a DNS header: the socket is closed and the loop moves on to the
                // next server.
                if (response.getLength() < 12) {
                    try {
                        socket.close();
                    } catch (Exception unused) {
                    }
                } else {
                    byte[] answer = ArraysKt.copyOfRange(buffer, 0, response.getLength());
                    try {
                        socket.close();
                    } catch (Exception unused2) {
                    }
                    return answer;
                }
            } catch (Exception unused3) {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception unused4) {
                    }
                }
            } catch (Throwable th) {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception unused5) {
                    }
                }
                throw th;
            }
        }
        return null;
    }

    /**
     * Frames a payload as IPv6 + UDP with a fixed 40-byte header and no extension headers: version
     * 6 (0x60), zero traffic class and flow label, payload length equal to the UDP length, next
     * header 17 (UDP) and hop limit 64. For a 30-byte payload udpLength is 38 and the packet is 78
     * bytes.
     */
    public static byte[] buildIpv6UdpPacket(byte[] srcAddress, byte[] dstAddress, int srcPort, int dstPort, byte[] payload) {
        int udpLength = payload.length + 8;
        byte[] packet = new byte[payload.length + 48];
        packet[0] = 96;
        packet[1] = 0;
        packet[2] = 0;
        packet[3] = 0;
        writeShort(packet, 4, udpLength);
        packet[6] = 17;
        packet[7] = 64;
        System.arraycopy(srcAddress, 0, packet, 8, 16);
        System.arraycopy(dstAddress, 0, packet, 24, 16);
        int offset = 40;
        writeShort(packet, 40, srcPort);
        writeShort(packet, 42, dstPort);
        writeShort(packet, 44, udpLength);
        writeShort(packet, 46, 0);
        System.arraycopy(payload, 0, packet, 48, payload.length);
        // pseudo-header: source and destination addresses as 16-bit words
        IntProgression addressWords = RangesKt.step(RangesKt.until(8, 40), 2);
        // addressWords runs 8, 10, ..., 38, so the loop adds both 16-byte addresses as 16
        // big-endian words.
        int index = addressWords.getFirst();
        int last = addressWords.getLast();
        int step = addressWords.getStep();
        long sum = 0;
        if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
            while (true) {
                sum += (long) ((packet[index + 1] & 255) | ((packet[index] & 255) << 8));
                if (index == last) {
                    break;
                }
                index += step;
            }
        }
        // Adds the rest of the pseudo-header, the upper-layer length and next header 17; the loop
        // below then sums the UDP header, whose checksum field is still zero, and the payload from
        // offset 40.
        long checksum = sum + udpLength + 17;
        while (true) {
            int nextOffset = offset + 1;
            if (nextOffset >= packet.length) {
                break;
            }
            checksum += (long) ((packet[nextOffset] & 255) | ((packet[offset] & 255) << 8));
            offset += 2;
        }
        // An odd trailing byte is padded with a zero low byte; a 3-byte payload makes a 51-byte
        // packet, so packet[50] is added as packet[50] << 8.
        if (offset < packet.length) {
            checksum += (long) ((packet[offset] & 255) << 8);
        }
        // Folds carries back into the low 16 bits until none remain, e.g. 0x1FFFE becomes 0xFFFF.
        while (true) {
            long carry = checksum >>> 16;
            if (carry == 0) {
                break;
            }
            checksum = (checksum & 65535) + carry;
        }
        int result = (int) ((~checksum) & 65535);
        // A computed zero is sent as 0xFFFF, because a zero UDP checksum means none was computed,
        // which IPv6 doesn't allow.
        if (result == 0) {
            result = 65535;
        }
        writeShort(packet, 46, result);
        return packet;
    }

    /**
     * Builds a reply to the first question. It copies the query ID and sets flags 0x8180
     * (response, recursion desired and available, no error), one question and one answer, then
     * copies bytes 12 up to questionEnd. An A/IN answer follows, named by the pointer 0xC00C back
     * to the question name, with a TTL of 15 seconds and 4 data bytes. Address 0xC612000A gives
     * the data 198, 18, 0, 10, and the reply is questionEnd + 16 bytes long.
     */
    public static byte[] buildAResponse(byte[] query, int questionEnd, int address) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(questionEnd + 16);
        stream.write(query[0]);
        stream.write(query[1]);
        stream.write(129);
        stream.write(128);
        stream.write(0);
        stream.write(1);
        stream.write(0);
        stream.write(1);
        stream.write(0);
        stream.write(0);
        stream.write(0);
        stream.write(0);
        stream.write(query, 12, questionEnd - 12);
        stream.write(192);
        stream.write(12);
        stream.write(0);
        stream.write(1);
        stream.write(0);
        stream.write(1);
        stream.write(0);
        stream.write(0);
        stream.write(0);
        stream.write(15);
        stream.write(0);
        stream.write(4);
        stream.write((address >>> 24) & 255);
        stream.write((address >>> 16) & 255);
        stream.write((address >>> 8) & 255);
        stream.write(address & 255);
        byte[] response = stream.toByteArray();
        response.getClass();
        return response;
    }

    /**
     * Uses the same header as buildAResponse but with zero answers, giving a no-error reply of
     * questionEnd bytes that only echoes the question.
     */
    public static byte[] buildEmptyResponse(byte[] query, int questionEnd) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(questionEnd);
        stream.write(query[0]);
        stream.write(query[1]);
        stream.write(129);
        stream.write(128);
        stream.write(0);
        stream.write(1);
        stream.write(0);
        stream.write(0);
        stream.write(0);
        stream.write(0);
        stream.write(0);
        stream.write(0);
        stream.write(query, 12, questionEnd - 12);
        byte[] response = stream.toByteArray();
        response.getClass();
        return response;
    }

    /**
     * Reads IPv4 addresses from a reply's answer section within the first length bytes. Questions
     * are skipped as a name plus 4 bytes of type and class, and each answer as a name, 10 fixed
     * bytes (type, class, TTL, data length) and its data. Only type 1, class 1 records with 4 data
     * bytes are kept. A truncated record, a header count larger than the records present, or an
     * exception such as length exceeding the array each return the addresses found so far.
     */
    public static ArrayList parseARecords(byte[] response, int length) {
        ArrayList addresses = new ArrayList();
        if (length >= 12) {
            try {
                int questionCount = ((response[4] & 255) << 8) | (response[5] & 255);
                int answerCount = ((response[6] & 255) << 8) | (response[7] & 255);
                int offset = 12;
                for (int q = 0; q < questionCount; q++) {
                    int nameEnd = skipName(response, offset, length);
                    if (nameEnd < 0) {
                        return addresses;
                    }
                    offset = nameEnd + 4;
                    if (offset > length) {
                        return addresses;
                    }
                }
                for (int a = 0; a < answerCount; a++) {
                    int nameEnd = skipName(response, offset, length);
                    if (nameEnd < 0) {
                        return addresses;
                    }
                    int dataStart = nameEnd + 10;
                    if (dataStart > length) {
                        return addresses;
                    }
                    int type = ((response[nameEnd] & 255) << 8) | (response[nameEnd + 1] & 255);
                    int recordClass = ((response[nameEnd + 2] & 255) << 8) | (response[nameEnd + 3] & 255);
                    int dataLength = ((response[nameEnd + 8] & 255) << 8) | (response[nameEnd + 9] & 255);
                    offset = dataStart + dataLength;
                    if (offset > length) {
                        return addresses;
                    }
                    if (type == 1 && recordClass == 1 && dataLength == 4) {
                        addresses.add(Integer.valueOf(readInt(response, dataStart)));
                    }
                }
            } catch (Exception unused) {
            }
        }
        return addresses;
    }

    /**
     * Reads the first question's name from offset 12 as uncompressed labels joined with dots. It
     * returns null when QDCOUNT is 0, a length byte has either top bit set (pointers and labels
     * over 63 bytes), a label runs past the end, the name is empty, or fewer than 4 bytes follow
     * the name. For 1 'a' 1 'b' 0 at offset 12, the terminator is at 16, the two 16-bit fields
     * come from bytes 17 to 20, and questionEndOffset is 21.
     */
    public static DnsQuestion parseQuestion(byte[] query) {
        try {
            if (((query[4] & 255) << 8 | (query[5] & 255)) < 1) {
                return null;
            }
            ArrayList labels = new ArrayList();
            int offset = 12;
            while (offset < query.length) {
                int labelLength = query[offset] & 255;
                offset++;
                if (labelLength == 0) {
                    if (offset + 4 <= query.length && !labels.isEmpty()) {
                        return new DnsQuestion(CollectionsKt.joinToString(labels, ".", "", "", -1, "...", null), (query[offset + 1] & 255) | ((query[offset] & 255) << 8), (query[offset + 3] & 255) | ((query[offset + 2] & 255) << 8), offset + 4);
                    }
                    return null;
                }
                if ((query[offset - 1] & 192) != 0) {
                    return null;
                }
                int labelEnd = labelLength + offset;
                if (labelEnd > query.length) {
                    return null;
                }
                labels.add(new String(query, offset, labelLength, kotlin.text.Charsets.UTF_8));
                offset = labelEnd;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static final void addResolvedAddress(DnsProxy dnsProxy, LinkedHashSet addresses, int address, String domain) {
        // skip fake addresses (198.18.0.0/16), 10.18.0.2, loopback and 0.x addresses
        int network = address & (-65536);
        if (network == -971898880 || address == 168951810) {
            return;
        }
        int firstOctet = address >>> 24;
        if (firstOctet == 127 || firstOctet == 0) {
            return;
        }
        domain.getClass();
        if (network != -971898880 && address != 0 && address != 168951810) {
            ConcurrentHashMap ipToDomain = dnsProxy.resolvedIpToDomain;
            String normalized = StringsKt.trim(domain).toString().toLowerCase(Locale.ROOT);
            normalized.getClass();
            ipToDomain.putIfAbsent(Integer.valueOf(address), normalized);
        }
        synchronized (addresses) {
            addresses.add((firstOctet & 255) + "." + ((address >>> 16) & 255) + "." + ((address >>> 8) & 255) + "." + (address & 255));
        }
    }

    /**
     * Big-endian 32-bit read; it needs offset + 4 <= data.length, or it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int readInt(byte[] data, int offset) {
        return (data[offset + 3] & 255) | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8);
    }

    /**
     * Big-endian unsigned 16-bit read, from 0 to 65535.
     */
    public static int readShort(byte[] data, int offset) {
        return (data[offset + 1] & 255) | ((data[offset] & 255) << 8);
    }

    /**
     * Returns the offset just past a name that starts at offset, or -1 if the name reaches limit
     * without ending; labels are skipped by length, and a pointer ends the name without being
     * followed. For example, 1 'a' 0 at 12 returns 15, and C0 0C at 30 returns 32.
     */
    public static int skipName(byte[] message, int offset, int limit) {
        while (offset < limit) {
            int labelLength = message[offset] & 255;
            if (labelLength == 0) {
                return offset + 1;
            }
            if ((labelLength & 192) != 192) {
                offset += labelLength + 1;
            } else {
                // a compression pointer ends the name after two bytes
                int end = offset + 2;
                if (end <= limit) {
                    return end;
                }
                break;
            }
        }
        return -1;
    }

    /**
     * Writes the low 16 bits big-endian; any higher bits are dropped.
     */
    public static void writeShort(byte[] data, int offset, int value) {
        data[offset] = (byte) ((value >>> 8) & 255);
        data[offset + 1] = (byte) (value & 255);
    }

    /**
     * Big-endian 32-bit write, the counterpart of readInt.
     */
    public static void writeInt(byte[] data, int offset, int value) {
        data[offset] = (byte) ((value >>> 24) & 255);
        data[offset + 1] = (byte) ((value >>> 16) & 255);
        data[offset + 2] = (byte) ((value >>> 8) & 255);
        data[offset + 3] = (byte) (value & 255);
    }

    /**
     * Frames a payload as IPv4 + UDP with a 20-byte header (0x45: version 4, no options): total
     * length udpLength + 20, identification from nextIpId, flags 0x4000 (don't fragment), TTL 64,
     * protocol 17. The IP checksum is written once both addresses are in place, and the UDP
     * checksum once the payload is copied, since each covers those bytes. A 30-byte payload gives
     * udpLength 38 and a 58-byte packet.
     */
    public final byte[] buildIpv4UdpPacket(int srcAddress, int dstAddress, int srcPort, int dstPort, byte[] payload) {
        int udpLength = payload.length + 8;
        byte[] packet = new byte[payload.length + 28];
        packet[0] = 69;
        packet[1] = 0;
        writeShort(packet, 2, udpLength + 20);
        writeShort(packet, 4, this.nextIpId.getAndIncrement() & 65535);
        writeShort(packet, 6, 16384);
        packet[8] = 64;
        packet[9] = 17;
        writeShort(packet, 10, 0);
        writeInt(packet, 12, srcAddress);
        writeInt(packet, 16, dstAddress);
        writeShort(packet, 10, Checksums.ipv4HeaderChecksum(packet));
        writeShort(packet, 20, srcPort);
        writeShort(packet, 22, dstPort);
        writeShort(packet, 24, udpLength);
        writeShort(packet, 26, 0);
        System.arraycopy(payload, 0, packet, 28, payload.length);
        writeShort(packet, 26, Checksums.ipv4TransportChecksum(packet, 17, udpLength));
        return packet;
    }

    /**
     * Returns the fake address for a domain, allocating one on first use. Keys are normalized with
     * StringsKt.trim and lowercased, so case variants share an address.
     */
    public final int fakeIpForDomain(String domain) {
        int fakeIp;
        domain.getClass();
        String key = StringsKt.trim(domain).toString().toLowerCase(Locale.ROOT);
        key.getClass();
        ConcurrentHashMap domainMap = this.domainToFakeIp;
        Integer existing = (Integer) domainMap.get(key);
        if (existing != null) {
            return existing.intValue();
        }
        // The map is checked again under the lock so two threads that miss the same domain don't
        // allocate two addresses, and both maps are written inside the lock.
        synchronized (this) {
            Integer current = (Integer) domainMap.get(key);
            if (current == null) {
                AtomicInteger counter = this.nextFakeIp;
                int next = counter.getAndIncrement();
                if (next > 65530) {
                    counter.set(10);
                    next = counter.getAndIncrement();
                }
                // fake addresses are taken from 198.18.0.0/16
                fakeIp = (next & 65535) | (-971898880);
                domainMap.put(key, Integer.valueOf(fakeIp));
                this.fakeIpToDomain.put(Integer.valueOf(fakeIp), key);
            } else {
                fakeIp = current.intValue();
            }
        }
        return fakeIp;
    }

    /**
     * Lists the IPv4 resolver addresses of each non-VPN network, the active network's first,
     * skipping entries with a colon (IPv6) and 10.18.0.2. It then appends PUBLIC_DNS_SERVERS and
     * removes duplicates, keeping first positions. If ConnectivityManager is missing or a call
     * throws, the result is whatever was gathered before that point plus the public list.
     */
    public final List getSystemDnsServers() {
        ArrayList servers = new ArrayList();
        try {
            ConnectivityManager connectivityManager = this.service.getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                // A LinkedHashSet keeps the active network first and drops it when getAllNetworks
                // lists it again.
                LinkedHashSet networks = new LinkedHashSet();
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    networks.add(activeNetwork);
                }
                Network[] allNetworks = connectivityManager.getAllNetworks();
                allNetworks.getClass();
                for (Network network : allNetworks) {
                    networks.add(network);
                }
                Iterator it = networks.iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    Network network = (Network) next;
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // skip VPN networks
                    if (networkCapabilities == null || networkCapabilities.hasTransport(4)) {
                        continue;
                    }
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                    if (linkProperties == null) {
                        continue;
                    }
                    for (InetAddress inetAddress : linkProperties.getDnsServers()) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress != null && !StringsKt.contains(hostAddress, ":", false) && !hostAddress.equals("10.18.0.2")) {
                            servers.add(hostAddress);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        servers.addAll(PUBLIC_DNS_SERVERS);
        return CollectionsKt.distinct(servers);
    }

    /**
     * Expects a fixed 40-byte IPv6 header followed directly by UDP; the 60-byte minimum is that
     * header, 8 bytes of UDP and a 12-byte DNS header. Only destination port 53 is handled.
     */
    public final void handleIpv6Packet(byte[] packet, int length) {
        if (length < 60) {
            return;
        }
        int srcPort = readShort(packet, 40);
        int dstPort = readShort(packet, 42);
        if (dstPort != 53) {
            return;
        }
        // The payload is the smaller of the UDP length minus 8 and the bytes present after offset
        // 48; UDP length 41 with length 89 gives min(33, 41) = 33.
        int payloadLength = Math.min(readShort(packet, 44) - 8, length - 48);
        if (payloadLength < 12) {
            return;
        }
        byte[] srcAddress = ArraysKt.copyOfRange(packet, 8, 24);
        byte[] dstAddress = ArraysKt.copyOfRange(packet, 24, 40);
        this.queryCount.incrementAndGet();
        byte[] query = ArraysKt.copyOfRange(packet, 48, payloadLength + 48);
        DnsQuestion question = parseQuestion(query);
        if (question != null) {
            int questionEnd = question.questionEndOffset;
            String domain = question.qname.toLowerCase(Locale.ROOT);
            domain.getClass();
            // For allowed domains, A queries get the fake address and any other type an empty
            // reply; the reply swaps addresses and ports so it goes back to the querier.
            if (RelayRules.INSTANCE.isDomainAllowed(domain)) {
                this.fakeAnswerCount.incrementAndGet();
                int fakeIp = fakeIpForDomain(domain);
                this.packetWriter.invoke(buildIpv6UdpPacket(dstAddress, srcAddress, dstPort, srcPort, question.qtype == 1 ? buildAResponse(query, questionEnd, fakeIp) : buildEmptyResponse(query, questionEnd)));
                return;
            }
            // AAAA (28) and HTTPS (65) queries get an empty answer
            if (question.qtype == 28 || question.qtype == 65) {
                this.packetWriter.invoke(buildIpv6UdpPacket(dstAddress, srcAddress, dstPort, srcPort, buildEmptyResponse(query, questionEnd)));
                return;
            }
        }
        // Disallowed domains of other types, and queries that fail to parse, are handed to
        // DnsReplyTask on `scope`.
        b5.b0_2.p(this.scope, Dispatchers.getIO(), (kotlin.jvm.functions.Function2) new DnsReplyTask(this, query, dstAddress, srcAddress, dstPort, srcPort), 2);
    }

    /**
     * headerLength is the IPv4 header size given by the caller: UDP starts there and the DNS
     * payload 8 bytes later. The guard needs room for UDP plus a 12-byte DNS header, so
     * headerLength 20 needs length >= 40. The flow otherwise matches handleIpv6Packet.
     */
    public final void handleIpv4Packet(byte[] packet, int headerLength, int length) {
        int payloadOffset = headerLength + 8;
        if (length < headerLength + 20) {
            return;
        }
        int srcAddress = readInt(packet, 12);
        int dstAddress = readInt(packet, 16);
        int srcPort = readShort(packet, headerLength);
        int dstPort = readShort(packet, headerLength + 2);
        if (dstPort != 53) {
            return;
        }
        // Same clamp as for IPv6: UDP length 41 with a 20-byte header and length 100 gives min(33,
        // 72) = 33.
        int payloadLength = Math.min(readShort(packet, headerLength + 4) - 8, length - payloadOffset);
        if (payloadLength < 12) {
            return;
        }
        this.queryCount.incrementAndGet();
        byte[] query = ArraysKt.copyOfRange(packet, payloadOffset, payloadLength + payloadOffset);
        DnsQuestion question = parseQuestion(query);
        if (question != null) {
            int questionEnd = question.questionEndOffset;
            String domain = question.qname.toLowerCase(Locale.ROOT);
            domain.getClass();
            if (RelayRules.INSTANCE.isDomainAllowed(domain)) {
                this.fakeAnswerCount.incrementAndGet();
                int fakeIp = fakeIpForDomain(domain);
                this.packetWriter.invoke(buildIpv4UdpPacket(dstAddress, srcAddress, dstPort, srcPort, question.qtype == 1 ? buildAResponse(query, questionEnd, fakeIp) : buildEmptyResponse(query, questionEnd)));
                return;
            }
            // AAAA (28) and HTTPS (65) queries get an empty answer
            if (question.qtype == 28 || question.qtype == 65) {
                this.packetWriter.invoke(buildIpv4UdpPacket(dstAddress, srcAddress, dstPort, srcPort, buildEmptyResponse(query, questionEnd)));
                return;
            }
        }
        // Unparsed queries, and queries for other domains whose type isn't AAAA or HTTPS, are
        // passed as a DnsResponseRelay with scope and the IO dispatcher, with addresses and ports
        // already swapped for the reply.
        b5.b0_2.p(this.scope, Dispatchers.getIO(), new DnsResponseRelay(this, query, dstAddress, srcAddress, dstPort, srcPort, null), 2);
    }

    /**
     * Resolves domains to IPv4 addresses by sending queries in parallel to each resolver found.
     * Domains are trimmed, lowercased, emptied entries dropped and duplicates removed, and an
     * empty list returns at once without any network work. The result is the set handed to each
     * task, with whatever it holds when the wait below ends.
     */
    public final Set resolveDomains(List domains) {
        domains.getClass();
        ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(domains, 10));
        Iterator domainIterator = domains.iterator();
        while (domainIterator.hasNext()) {
            String domain = StringsKt.trim((String) domainIterator.next()).toString().toLowerCase(Locale.ROOT);
            domain.getClass();
            normalized.add(domain);
        }
        ArrayList nonEmpty = new ArrayList();
        int size = normalized.size();
        for (int i = 0; i < size; i++) {
            Object obj = normalized.get(i);
            if (((String) obj).length() > 0) {
                nonEmpty.add(obj);
            }
        }
        List<String> uniqueDomains = CollectionsKt.distinct(nonEmpty);
        if (uniqueDomains.isEmpty()) {
            return SetsKt.emptySet();
        }
        LinkedHashSet resolved = new LinkedHashSet();
        // networks holds the non-VPN networks with internet capability, passed to AddressResolver
        // and used to bind fallbacks; endpoints pairs each resolver with its network; seenServers
        // keeps a resolver address from being queried twice.
        ArrayList networks = new ArrayList();
        ArrayList endpoints = new ArrayList();
        HashSet seenServers = new HashSet();
        try {
            ConnectivityManager connectivityManager = this.service.getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                LinkedHashSet candidateNetworks = new LinkedHashSet();
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    candidateNetworks.add(activeNetwork);
                }
                Network[] allNetworks = connectivityManager.getAllNetworks();
                allNetworks.getClass();
                for (Network network : allNetworks) {
                    candidateNetworks.add(network);
                }
                Iterator networkIterator = candidateNetworks.iterator();
                networkIterator.getClass();
                while (networkIterator.hasNext()) {
                    Object next = networkIterator.next();
                    next.getClass();
                    Network network = (Network) next;
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // only non-VPN networks with internet capability
                    if (networkCapabilities == null || networkCapabilities.hasTransport(4) || !networkCapabilities.hasCapability(12)) {
                        continue;
                    }
                    networks.add(network);
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                    if (linkProperties == null) {
                        continue;
                    }
                    for (InetAddress address : linkProperties.getDnsServers()) {
                        String hostAddress = address.getHostAddress();
                        if (hostAddress == null || hostAddress.equals("10.18.0.2") || hostAddress.equals("fd00:18::2") || !seenServers.add(hostAddress)) {
                            continue;
                        }
                        endpoints.add(new DnsEndpoint(network, address));
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Fallback servers are bound to the first qualifying network, or to null when none was
        // found, and are added only if no network already listed them.
        Network firstNetwork = (Network) CollectionsKt.firstOrNull(networks);
        for (String server : (List<String>) FALLBACK_DNS_SERVERS) {
            if (seenServers.add(server)) {
                try {
                    endpoints.add(new DnsEndpoint(firstNetwork, Objects.requireNonNull(InetAddress.getByName(server))));
                } catch (Exception unused2) {
                }
            }
        }
        int domainCount = uniqueDomains.size();
        // Each domain counts one AddressResolver plus one query per endpoint: 2 domains and 3
        // endpoints give (3 + 1) × 2 = 8.
        int taskCount = (endpoints.size() + 1) * domainCount;
        CountDownLatch latch = new CountDownLatch(taskCount);
        for (String domain : uniqueDomains) {
            Thread thread = new Thread(new AddressResolver(networks, domain, this, latch, resolved));
            thread.setDaemon(true);
            thread.start();
            // A query with id 0x1234 and recursion desired
            ByteArrayOutputStream stream = new ByteArrayOutputStream(64);
            stream.write(18);
            stream.write(52);
            stream.write(1);
            stream.write(0);
            stream.write(0);
            stream.write(1);
            stream.write(0);
            stream.write(0);
            stream.write(0);
            stream.write(0);
            stream.write(0);
            stream.write(0);
            // Labels are written as a length byte then the bytes; empty labels and labels over 63
            // bytes are left out, so "a..b" encodes as 1 'a' 1 'b'.
            for (String label : StringsKt.split(domain, new String[]{"."}, false, 0)) {
                byte[] bytes = label.getBytes(kotlin.text.Charsets.UTF_8);
                bytes.getClass();
                if (bytes.length != 0 && bytes.length <= 63) {
                    stream.write(bytes.length);
                    stream.write(bytes, 0, bytes.length);
                }
            }
            // Root terminator, then QTYPE 1 (A) and QCLASS 1 (IN).
            stream.write(0);
            stream.write(0);
            stream.write(1);
            stream.write(0);
            stream.write(1);
            byte[] query = stream.toByteArray();
            query.getClass();
            // Each endpoint gets the same query in its own daemon thread, so a domain with 3
            // endpoints starts 4 threads counting its AddressResolver.
            int endpointCount = endpoints.size();
            for (int i = 0; i < endpointCount; i++) {
                DnsEndpoint endpoint = (DnsEndpoint) endpoints.get(i);
                Thread queryThread = new Thread(new DnsQueryTask(this, endpoint, query, domain, latch, resolved));
                queryThread.setDaemon(true);
                queryThread.start();
            }
        }
        try {
            // Returns once the latch reaches zero or after 1.8 s, whichever comes first; an
            // interrupt is swallowed and the set returned as it stands.
            latch.await(1800L, TimeUnit.MILLISECONDS);
        } catch (Exception unused3) {
        }
        resolved.size();
        uniqueDomains.size();
        endpoints.size();
        return resolved;
    }
}
