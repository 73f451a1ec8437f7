/*
 * Computes the 16-bit one's-complement checksums for IPv4 headers and for transport data over IPv4
 * and IPv6, and derives two longs from a per-process secret. Every checksum is built the same way:
 * pseudo-header fields are summed first, sum adds big-endian words into a long, and finish folds
 * the carries and inverts.
 */
package checksum;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Internet checksums (RFC 1071) for the packets the VPN writes to its TUN device, and the hash its TCP
 * sessions take their initial sequence and relay session id from.
 */
public class Checksums {
    public static final SecureRandom random = new SecureRandom();
    /** Drawn once per process, so sequence numbers and session ids cannot be guessed from the flow. */
    private static final byte[] secret = new byte[16];

    static {
        // random is declared above this block, so it is already set when the block runs.
        random.nextBytes(secret);
    }

    /** Over the IPv4 header (IHL words from offset 0); the caller zeroes the checksum field first. */
    public static int ipv4HeaderChecksum(byte[] packet) {
        // The low nibble of byte 0 is the header length in 32-bit words, so 0x45 gives 5 × 4 = 20
        // bytes.
        return finish(sum(packet, 0, (packet[0] & 15) * 4, 0));
    }

    /**
     * Over the IPv4 pseudo-header (source, destination, protocol, length) and `length` bytes of the
     * transport header and payload after the IP header. A UDP result of 0 is sent as 0xFFFF.
     */
    public static int ipv4TransportChecksum(byte[] packet, int protocol, int length) {
        // Source and destination addresses start at offset 12. Protocol and length are added as
        // plain numbers, which gives the same result as summing their pseudo-header words.
        long sum = sum(packet, 12, 8, protocol + length);
        int result = finish(sum(packet, (packet[0] & 15) * 4, length, sum));
        // Protocol 17 is UDP. There a zero field means no checksum, so a computed zero goes out as
        // 0xFFFF.
        return result == 0 && protocol == 17 ? 65535 : result;
    }

    /** Over the IPv6 pseudo-header and `length` bytes after the fixed 40-byte header. */
    public static int ipv6TransportChecksum(byte[] packet, int protocol, int length) {
        return finish(sum(packet, 40, length, sum(packet, 8, 32, protocol + length)));
    }

    /** Two longs from the flow hash and target: [0] gives the initial sequence, both the session UUID. */
    public static long[] hashBits(int flowHash, String target) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(secret);
            digest.update(ByteBuffer.allocate(4).putInt(flowHash).array());
            // String.valueOf turns a null target into "null", so a null target still hashes.
            digest.update(String.valueOf(target).getBytes(StandardCharsets.UTF_8));
            ByteBuffer hash = ByteBuffer.wrap(digest.digest());
            return new long[]{hash.getLong(), hash.getLong()};
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds big-endian 16-bit words of data[offset, offset+length) to sum; an odd last byte is padded. */
    static long sum(byte[] data, int offset, int length, long sum) {
        int end = offset + length;
        for (int i = offset; i < end; i += 2) {
            // The long accumulator cannot overflow for any array length. A trailing odd byte 0x56
            // adds 0x5600.
            sum += ((data[i] & 255) << 8) | (i + 1 < end ? data[i + 1] & 255 : 0);
        }
        return sum;
    }

    static int finish(long sum) {
        while ((sum >>> 16) != 0) {
            // Carries are folded back in: 0x23456 becomes 0x3456 + 2 = 0x3458, which inverts to
            // 0xCBA7.
            sum = (sum & 65535) + (sum >>> 16);
        }
        return (int) (~sum & 65535);
    }
}
