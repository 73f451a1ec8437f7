/*
 * Reads IP packets from the service's TUN descriptor and routes them: IPv6 UDP to port 53 and all
 * IPv4 UDP go to the DNS relay, IPv4 TCP goes to the multiplexer, other IPv6 goes to the service's
 * fast-fail handler, and other protocols are dropped. When the read stream ends or fails while the
 * service should stay active, the interface is closed and re-established. Leaving the loop stops
 * the service and may schedule a restart.
 */
package relay

import android.net.VpnService
import com.ixrenor.mce.proxy.MceVpnService
import kotlinx.coroutines.delay
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InterruptedIOException

/** Main TUN read loop that routes packets to DNS relay or TCP proxy. */
class TunReadLoop(
    private val service: MceVpnService,
    private val relay: DnsProxy,
    private val tcp: TunTcpMultiplexer
) {
    suspend fun run() {
        val buf = ByteArray(32767)
        var rebuildAttempt = 0
        var needsRebuild = false
        while (true) {
            if (needsRebuild) {
                if (!service.running || service.explicitStopRequested) break
                // The output stream is swapped under tunWriteLock so writers holding the lock
                // never use a closed stream.
                synchronized(service.tunWriteLock) {
                    try { service.tunOutput?.close() } catch (ignored: Exception) {}
                    service.tunOutput = null
                }
                try { service.tunPfd?.close() } catch (ignored: Exception) {}
                service.tunPfd = null
                // Rules are reloaded from storage and resolved again before the interface is
                // re-established; a null result ends the loop.
                val rebuilt = service.establishTunInterface(
                    relay, relay.resolveDomains(RelayRules.loadRules(service.applicationContext, refresh = true)))
                if (rebuilt != null) {
                    service.tunPfd = rebuilt
                    synchronized(service.tunWriteLock) { service.tunOutput = FileOutputStream(rebuilt.fileDescriptor) }
                    needsRebuild = false
                    continue
                }
                break
            }
            if (!service.running || service.explicitStopRequested) break
            val pfd = service.tunPfd ?: break
            var loopError: Exception? = null
            val fis = FileInputStream(pfd.fileDescriptor)
            try {
                while (service.running && !service.explicitStopRequested) {
                    // An interrupted read is retried rather than treated as a broken stream.
                    val n = try { fis.read(buf) } catch (ie: InterruptedIOException) { continue }
                    if (n < 0) break
                    if (n == 0) continue
                    // Every packet read from the device resets the rebuild budget
                    rebuildAttempt = 0
                    try {
                        val version = (buf[0].toInt() ushr 4) and 0x0F
                        if (version == 6) {
                            // Assumes a bare 40-byte IPv6 header: byte 6 is the next header (17 =
                            // UDP) and bytes 42-43 are the UDP destination port, e.g. 0x00 0x35 =
                            // 53.
                            val isUdpDns = n >= 40 + 8 && (buf[6].toInt() and 0xFF) == 17 &&
                                    (((buf[42].toInt() and 0xFF shl 8) or (buf[43].toInt() and 0xFF)) == 53)
                            if (isUdpDns) relay.handleIpv6Packet(buf, n)
                            else service.handleIpv6PacketFastFail(buf, n)
                        } else if (version == 4 && n >= 20) {
                            // IHL counts 32-bit words, e.g. a first byte of 0x45 gives 5 * 4 = 20
                            // bytes.
                            val ihl = (buf[0].toInt() and 0x0F) * 4
                            val totalLen = ((buf[2].toInt() and 0xFF) shl 8) or (buf[3].toInt() and 0xFF)
                            // Clamps to the shorter of the read size and the IP total length, e.g.
                            // n = 80 with totalLen = 60 gives 60.
                            val packetLen = minOf(n, totalLen)
                            if (packetLen < ihl) continue
                            when (buf[9].toInt() and 0xFF) {
                                6 -> tcp.onPacket(buf, ihl, packetLen)
                                17 -> relay.handleIpv4Packet(buf, ihl, packetLen)
                            }
                        }
                    } catch (inner: Throwable) {
                        // One malformed packet is logged and skipped without ending the read loop.
                        android.util.Log.w("MceVpnService", "Ignored single packet error: ${inner.message}")
                    }
                }
            } catch (ex: Exception) {
                loopError = ex
            }
            if (loopError != null && service.running && !service.explicitStopRequested)
                android.util.Log.w("MceVpnService", "TUN read stream exception: ${loopError.message}")
            if (!service.running || service.explicitStopRequested) break
            if (!MceVpnService.isDesiredActive(service.applicationContext)) break
            // A non-null prepare result means VPN consent was lost, so desired-active is cleared
            // to prevent later restarts.
            if (VpnService.prepare(service) != null) {
                android.util.Log.w("MceVpnService", "VPN permission no longer prepared, stopping")
                MceVpnService.setDesiredActive(service.applicationContext, false)
                break
            }
            rebuildAttempt++
            if (rebuildAttempt > 3) { android.util.Log.e("MceVpnService", "Exceeded max TUN rebuild attempts"); break }
            // Backoff is 1 s, then 2 s, then 3 s; a fourth failure with no packet read in between
            // stops the loop.
            delay(rebuildAttempt * 1000L)
            needsRebuild = true
        }
        if (service.running && !service.explicitStopRequested) {
            service.stopOptimization("tun_loop_exit")
            // A restart is scheduled only if the service is still wanted and VPN consent still
            // holds.
            if (MceVpnService.isDesiredActive(service.applicationContext) && VpnService.prepare(service) == null)
                service.scheduleSelfRestart("tun_loop_exit_recover")
            service.stopSelf()
        }
    }
}
