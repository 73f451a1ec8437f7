package relay

import android.app.Application
import android.content.Intent
import android.net.VpnService
import app.install.ui.AuthSession
import com.ixrenor.mce.TestBackend
import com.ixrenor.mce.proxy.MceVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVpnService
import platform.TunDevice
import server.BackendServer
import server.DnsServer
import server.RelayServer
import java.io.ByteArrayOutputStream
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer

/** VpnService.protect(DatagramSocket) needs an Android socket descriptor, which JVM sockets lack. */
@Implements(VpnService::class)
class ShadowProtectingVpnService : ShadowVpnService() {
    /**
     * Answers true for any socket and does nothing with it, so the service carries on as if the
     * socket were kept out of the tunnel.
     */
    @Implementation
    protected fun protect(socket: DatagramSocket): Boolean = true
}

/** The relay and upstream DNS stand-ins of the run; DnsProxy and CloudRelayTunnel read these settings once. */
object RelayStandIns {
    val dns = DnsServer()
    val relay = RelayServer()

    /**
     * Runs on first access to the object, which the first line of setUp triggers, so the
     * properties are set before any service start reads them.
     */
    init {
        System.setProperty("mce.dns.servers", "127.0.0.1")
        System.setProperty("mce.dns.port", dns.port().toString())
        System.setProperty("mce.relay.url", relay.url())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowProtectingVpnService::class])
class VpnServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val client = byteArrayOf(10, 18, 0, 1)
    private lateinit var backend: BackendServer
    private lateinit var tun: TunDevice
    private var service: ServiceController<MceVpnService>? = null

    @Before
    fun setUp() {
        RelayStandIns.dns.put("example.org", "10.9.8.7")
        backend = TestBackend.get()
        AuthSession.init(app)
        // Each test starts signed out with no stored rules, and signs in itself with the token it
        // needs.
        AuthSession.logout(null)
        RelayRules.clearCache(app, true)
        backend.setRelayDomains(listOf("localhost"))
        tun = TunDevice.open()
    }

    @After
    fun tearDown() {
        if (service != null) stop()
        tun.close()
    }

    @Test
    fun startsAnswersDnsThroughTheTunAndStops() {
        TestBackend.signIn(app)
        val seen = mutableListOf<Any?>()
        // Collecting before start() records the current status first, VpnIdle; cancelling before
        // the assertion keeps later changes out of the list.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { MceVpnService._status.collect { synchronized(seen) { seen.add(it) } } }
        start()
        watch.cancel()
        assertEquals(listOf(VpnIdle, Starting, Active), synchronized(seen) { seen.toList() })

        // For a relayed name the answer count at offset 6 is 1; in the closing A record the TTL
        // lies 10 bytes from the end (4 TTL, 2 length, 4 address), here 15, and the address is a
        // fake one.
        val relayed = ask("localhost", 1)
        assertEquals(1, relayed.u16(6))
        assertEquals(15L, relayed.u32(relayed.size - 10))
        assertEquals(listOf(198, 18), relayed.takeLast(4).take(2).map { it.toInt() and 255 })

        val upstream = RelayStandIns.dns.queries()
        val other = ask("example.org", 1)
        assertEquals(listOf(10, 9, 8, 7), other.takeLast(4).map { it.toInt() and 255 })
        assertEquals(upstream + 1, RelayStandIns.dns.queries())

        // AAAA gets an answer with no records and does not reach upstream, as the unchanged query
        // count shows.
        val aaaa = ask("example.org", 28)
        assertEquals(0, aaaa.u16(6))
        assertEquals(upstream + 1, RelayStandIns.dns.queries())
        assertEquals(listOf(10, 9, 8, 7), ask("example.org", 1, ipv6 = true).takeLast(4).map { it.toInt() and 255 })
        // IPv6 TCP is refused at once, so apps fall back to IPv4.
        tun.send(ByteBuffer.allocate(60).putInt(0x60000000).putShort(20).put(6).put(64).put(ByteArray(15)).put(1).put(ByteArray(15)).put(2)
            .putShort(4009).putShort(443).putInt(77).putInt(0).put(0x50).put(SYN.toByte()).putShort(-1).putInt(0).array())
        // The packet above is a 60-byte IPv6 SYN from port 4009 to port 443 with sequence 77; the
        // reset must be TCP in next-header byte 6, carry RST+ACK in flags byte 53 (40 + 13) and
        // acknowledge 78 at byte 48, as the SYN takes one number.
        val reset = expect { it[0].toInt() ushr 4 == 6 && it[6].toInt() == 6 }
        assertChecksums(reset)
        assertEquals(RST + ACK, reset[53].toInt())
        assertEquals(78L, reset.u32(48))

        stop()
    }

    @Test
    fun tcpToAFakeAddressGoesOverTheRelay() {
        RelayStandIns.relay.registerToken(TestBackend.signIn(app))
        start()
        // The last four bytes of the A answer are the fake address; TCP sent to it on the
        // listener's port is to arrive through the relay at this loopback ServerSocket.
        val fake = ask("localhost", 1).takeLast(4).toByteArray()
        ServerSocket(0, 5, InetAddress.getLoopbackAddress()).use { target ->
            val port = target.localPort
            tun.send(tcp(fake, 40001, port, 1000, 0, SYN))
            val synAck = expect { it.flags == SYN + ACK && it.u16(22) == 40001 }
            // Sequence 1000 is acknowledged as 1001 because SYN takes one number; seq then starts
            // one past the service's own initial number.
            assertEquals(1001L, synAck.u32(28))
            var seq = synAck.u32(24) + 1
            val peer = target.accept()
            tun.send(tcp(fake, 40001, port, 1001, seq, PSH + ACK, "hello".toByteArray()))
            assertEquals("hello", String(peer.getInputStream().readNBytes(5)))

            val reply = ByteArray(3000) { it.toByte() }
            peer.getOutputStream().write(reply)
            val got = ByteArrayOutputStream()
            // The 3000 bytes come in PSH+ACK segments of at most 1360 payload bytes, so at least
            // three (1360, 1360, 280); each must start at the running seq and acknowledge 1006,
            // which is 1001 plus the five bytes of hello. Payload is read from byte 40, taking
            // both headers as 20 bytes.
            while (got.size() < reply.size) {
                val segment = expect { it.flags == PSH + ACK }
                assertChecksums(segment)
                assertEquals(seq, segment.u32(24))
                assertEquals(1006L, segment.u32(28))
                assertTrue(segment.size - 40 <= 1360)
                got.write(segment, 40, segment.size - 40)
                seq += segment.size - 40
            }
            assertArrayEquals(reply, got.toByteArray())
            // The target closes: the app gets FIN.
            peer.close()
            assertEquals(seq, expect { it.flags == FIN + ACK && it.u16(22) == 40001 }.u32(24))

            // The app closes: the target's connection ends.
            tun.send(tcp(fake, 40002, port, 5000, 0, SYN))
            val second = expect { it.flags == SYN + ACK && it.u16(22) == 40002 }
            // The read timeout turns a connection that is never closed into a test failure rather
            // than a hang.
            val peer2 = target.accept().apply { soTimeout = 5000 }
            tun.send(tcp(fake, 40002, port, 5001, second.u32(24) + 1, FIN + ACK))
            assertEquals(5002L, expect { it.flags == FIN + ACK && it.u16(22) == 40002 }.u32(28))
            assertEquals(-1, peer2.getInputStream().read())
        }
    }

    @Test
    fun anExpiredTokenThatCannotBeRefreshedIsNotRelayed() {
        // Expired a minute ago; the backend and the relay both know the token, so only its age and
        // the failed refresh can stop the connection.
        val exp = System.currentTimeMillis() / 1000 - 60
        val token = BackendServer.jwt(42, exp)
        backend.registerToken(token)
        RelayStandIns.relay.registerToken(token)
        AuthSession.storeLogin(app, 42L, "member@example.com", "13800000000", token, "refresh-42", exp)
        start()
        val fake = ask("localhost", 1).takeLast(4).toByteArray()
        tun.send(tcp(fake, 40003, 1, 7000, 0, SYN))
        assertEquals(7001L, expect { it.flags == RST + ACK }.u32(28))
        await { MceVpnService._status.value is VpnError }
        assertEquals("登录凭据已过期", (MceVpnService._status.value as VpnError).message)
        assertNotEquals("localhost:1", RelayStandIns.relay.lastTarget())
        assertEquals(0, RelayStandIns.relay.openSockets())
    }

    /** As the home screen starts it, once consent is given; ready when Active and the fetched rules are in. */
    private fun start() {
        // Robolectric does not run services by itself: startVpn only records the start intent,
        // nextStartedService takes it, and the controller delivers it as start id 1.
        VpnStatePrefs.startVpn(app)
        service = Robolectric.buildService(MceVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        await { MceVpnService._status.value is Active && RelayRules.isDomainAllowed("localhost") }
    }

    private fun stop() {
        VpnStatePrefs.stopVpn(app)
        // stopVpn queues its own intent, which goes to the same service instance as start id 2;
        // the status must already be VpnIdle when startCommand returns.
        val stop: Intent = shadowOf(app).nextStartedService
        service!!.withIntent(stop).startCommand(0, 2)
        service = null
        assertEquals(VpnIdle, MceVpnService._status.value)
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    /** The next packet from the service that matches; others are skipped. */
    private fun expect(match: (ByteArray) -> Boolean): ByteArray {
        // Packets that do not match are dropped for good, so a later expect cannot see them; a
        // null from receive just goes back to the deadline check.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val left = (deadline - System.currentTimeMillis()).toInt()
            assertTrue("no matching packet", left > 0)
            val packet = tun.receive(left) ?: continue
            if (match(packet)) return packet
        }
    }

    /** Sends one DNS query (id 0x1234, RD) to 10.18.0.2 or fd00:18::2 and returns the answer's DNS message. */
    private fun ask(name: String, type: Int, ipv6: Boolean = false): ByteArray {
        val query = ByteArrayOutputStream()
        // Header: id 0x1234, flags 0x0100 (RD), one question, no other records; then
        // length-prefixed labels, the root 0, the type and class 1. For example.org that is 12 +
        // 13 + 4 = 29 bytes, so the IPv4 packet is 20 + 8 + 29 = 57.
        query.write(byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        name.split('.').forEach { query.write(it.length); query.write(it.toByteArray()) }
        query.write(byteArrayOf(0, 0, type.toByte(), 0, 1))
        val dns = query.toByteArray()
        val header = if (ipv6) 40 else 20
        val packet = ByteBuffer.allocate(header + 8 + dns.size)
        if (ipv6) {
            packet.putInt(0x60000000).putShort((8 + dns.size).toShort()).put(17).put(64)
                .put(ByteArray(16).also { it[15] = 1 }).put(ByteArray(16).also { it[15] = 2 })
        } else {
            packet.put(0x45).put(0).putShort((28 + dns.size).toShort()).putInt(0).put(64).put(17).putShort(0).put(client).put(byteArrayOf(10, 18, 0, 2))
        }
        packet.putShort(5353).putShort(53).putShort((8 + dns.size).toShort()).putShort(0).put(dns)
        tun.send(packet.array())
        // The reply is picked by protocol, the next header at byte 6 for IPv6 or the protocol at
        // byte 9 for IPv4, 17 meaning UDP; its DNS message then begins at header + 8.
        val reply = expect { (if (ipv6) it[6] else it[9]).toInt() == 17 }
        assertChecksums(reply)
        assertEquals(0x1234, reply.u16(header + 8))
        return reply.copyOfRange(header + 8, reply.size)
    }

    /**
     * A 40-byte IPv4 TCP header from client plus data: no options, window 0xFFFF, both checksums
     * left 0, and seq and ack cut to 32 bits.
     */
    private fun tcp(dst: ByteArray, srcPort: Int, dstPort: Int, seq: Long, ack: Long, flags: Int, data: ByteArray = ByteArray(0)): ByteArray =
        ByteBuffer.allocate(40 + data.size).put(0x45).put(0).putShort((40 + data.size).toShort()).putInt(0).put(64).put(6).putShort(0)
            .put(client).put(dst).putShort(srcPort.toShort()).putShort(dstPort.toShort()).putInt(seq.toInt()).putInt(ack.toInt())
            .put(0x50).put(flags.toByte()).putShort(-1).putInt(0).put(data).array()

    /** IPv4 header and TCP/UDP checksums (IPv6: UDP), summed over the packet as received, must fold to 0xFFFF. */
    private fun assertChecksums(packet: ByteArray) {
        // A valid ones' complement checksum makes the sum, field included, fold to 0xFFFF. The
        // transport sum starts from the pseudo-header: both addresses (32 bytes from 8 for IPv6, 8
        // bytes from 12 for IPv4), the transport length and the protocol byte, with a header of
        // exactly 40 or 20 bytes.
        if (packet[0].toInt() ushr 4 == 6) {
            assertEquals(0xffff, fold(sum(packet, 40, packet.size - 40, sum(packet, 8, 32, packet.size - 40L + packet[6]))))
            return
        }
        assertEquals(0xffff, fold(sum(packet, 0, 20, 0)))
        assertEquals(0xffff, fold(sum(packet, 20, packet.size - 20, sum(packet, 12, 8, packet.size - 20L + packet[9]))))
    }

    /**
     * Adds big-endian 16-bit words to start; an odd last byte gets a zero low byte, so bytes 1, 2,
     * 3 add 0x0102 + 0x0300.
     */
    private fun sum(data: ByteArray, from: Int, length: Int, start: Long): Long =
        (from until from + length step 2).fold(start) { s, i -> s + (data.u8(i) shl 8) + (if (i + 1 < from + length) data.u8(i + 1) else 0) }

    /**
     * Adds the carries back until 16 bits remain: 0x2FFFD gives 0xFFFD + 2 = 0xFFFF.
     */
    private fun fold(sum: Long): Int = if (sum ushr 16 == 0L) sum.toInt() else fold((sum and 0xffff) + (sum ushr 16))

    private fun ByteArray.u8(at: Int) = this[at].toInt() and 255
    private fun ByteArray.u16(at: Int) = (u8(at) shl 8) or u8(at + 1)
    private fun ByteArray.u32(at: Int) = ByteBuffer.wrap(this, at, 4).int.toLong() and 0xffffffffL
    /**
     * Flags byte 33 (20 + 13) of an IPv4 TCP packet of at least 40 bytes, kept to the six low
     * bits; any other packet gives -1, which no flag sum equals.
     */
    private val ByteArray.flags get() = if (size >= 40 && this[9].toInt() == 6) this[33].toInt() and 63 else -1

    private companion object {
        const val FIN = 1
        const val SYN = 2
        const val RST = 4
        const val PSH = 8
        const val ACK = 16
    }
}
