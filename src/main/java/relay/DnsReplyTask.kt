package relay

/** Resolves one DNS query and writes the reply packet back to the TUN device. */
class DnsReplyTask(
    private val relay: DnsProxy,
    private val query: ByteArray,
    private val srcAddress: ByteArray,
    private val dstAddress: ByteArray,
    private val srcPort: Int,
    private val dstPort: Int
) : suspend (Any?) -> Unit {
    /** Run as a coroutine block (DnsProxy launches it); the argument is the scope. */
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        val answer = DnsProxy.queryUpstream(relay, query)
        // A null or empty answer sends no reply.
        if (answer != null && answer.isNotEmpty()) {
            val packet = DnsProxy.buildIpv6UdpPacket(srcAddress, dstAddress, srcPort, dstPort, answer)
            // Writes through the relay's shared writer.
            relay.packetWriter.invoke(packet)
        }
    }
}
