package relay

/** Resolves one DNS query and writes the reply packet back to the TUN device. */
class DnsReplyTask(
    private val relay: DnsProxy,
    private val query: ByteArray,
    private val srcAddress: ByteArray,
    private val dstAddress: ByteArray,
    private val srcPort: Int,
    private val dstPort: Int
) {
    suspend fun run() {
        val answer = relay.resolveQuery(query)
        // A null or empty answer sends no reply.
        if (answer != null && answer.isNotEmpty()) {
            val packet = relay.buildResponsePacket(srcAddress, dstAddress, srcPort, dstPort, answer)
            // Writes through the relay's shared writer.
            relay.tunWriter.writePacket(packet)
        }
    }
}
