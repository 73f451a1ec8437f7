// Stands for the TUN device that VpnService.Builder.establish() opens (relay.md §5), which Robolectric
// cannot: establish(builder) hands back the builder's own interface unless a test has opened a stand-in
// device here. The stand-in is a connected pair of loopback UDP sockets, one datagram per IP packet as on
// a TUN: the service reads and writes one end through its descriptor, the test sends and receives on the
// other.
package platform;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.Arrays;

public final class TunDevice {
    private static volatile TunDevice current;

    private final DatagramChannel device;
    private final DatagramChannel peer;
    private final FileDescriptor fd;

    private TunDevice() throws IOException {
        device = DatagramChannel.open().bind(new InetSocketAddress("127.0.0.1", 0));
        peer = DatagramChannel.open().bind(new InetSocketAddress("127.0.0.1", 0));
        device.connect(peer.getLocalAddress());
        peer.connect(device.getLocalAddress());
        fd = descriptorOf(device);
    }

    /** Opens a stand-in device; the service's establish() calls get it until close(). */
    public static TunDevice open() throws IOException {
        TunDevice tun = new TunDevice();
        current = tun;
        return tun;
    }

    public static ParcelFileDescriptor establish(VpnService.Builder builder) {
        TunDevice tun = current;
        return tun == null ? builder.establish() : tun.new Descriptor();
    }

    /** Hands one IP packet to the service, as an app writing to the network would. */
    public void send(byte[] packet) throws IOException {
        peer.write(ByteBuffer.wrap(packet));
    }

    /** The next IP packet the service wrote, or null after timeoutMillis. */
    public byte[] receive(int timeoutMillis) throws IOException {
        byte[] buffer = new byte[65535];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        peer.socket().setSoTimeout(timeoutMillis);
        try {
            peer.socket().receive(packet);
        } catch (SocketTimeoutException e) {
            return null;
        }
        return Arrays.copyOf(buffer, packet.getLength());
    }

    public void close() throws IOException {
        if (current == this) current = null;
        peer.close();
        // The service closes the descriptor when it stops (through its output stream); closing the
        // channel after that would close whatever now has the same number.
        if (fd.valid()) device.close();
    }

    /** The service's end. Closing it wakes a read blocked on it with an empty packet, as closing a TUN ends its readers. */
    private final class Descriptor extends ParcelFileDescriptor {
        Descriptor() {
            super(fd);
        }

        /**
         * Unlike ParcelFileDescriptor.close, which closes the file descriptor, this override
         * leaves fd open and only writes an empty datagram.
         */
        @Override
        public void close() {
            try {
                peer.write(ByteBuffer.allocate(0));
            } catch (IOException ignored) {
            }
        }
    }

    /** The descriptor of the channel's socket, read without opening java.base to the class path. */
    private static FileDescriptor descriptorOf(DatagramChannel channel) throws IOException {
        try {
            java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            return (FileDescriptor) unsafe.getObject(channel, unsafe.objectFieldOffset(channel.getClass().getDeclaredField("fd")));
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
