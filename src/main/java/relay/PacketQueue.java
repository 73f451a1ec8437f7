package relay;

import app.coroutines.c1_2;

/**
 * Where packets for the TUN device go: the service's writeTunPacketSafe. TunTcpMultiplexer and its
 * sessions write through it; DnsProxy holds the same writer as its packet function.
 */
public interface PacketQueue extends c1_2 {
    void write(byte[] packet);

    @Override
    default Object c(Object packet) {
        write((byte[]) packet);
        return kotlin.Unit.INSTANCE;
    }
}
