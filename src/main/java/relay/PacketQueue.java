package relay;

import kotlin.jvm.functions.Function1;

/**
 * Where packets for the TUN device go: the service's writeTunPacketSafe. TunTcpMultiplexer and its
 * sessions write through it; DnsProxy holds the same writer as its packet function.
 */
public interface PacketQueue extends Function1 {
    void write(byte[] packet);

    @Override
    default Object invoke(Object packet) {
        write((byte[]) packet);
        return kotlin.Unit.INSTANCE;
    }
}
