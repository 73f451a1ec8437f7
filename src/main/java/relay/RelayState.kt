package relay

/** What the acceleration VPN is doing, as the service publishes it and the relay card shows it. */
sealed class RelayState

/** Not running (also the state after a stop). */
object VpnIdle : RelayState()

/** Being set up: consent given, rules and tunnel on their way. */
object Starting : RelayState()

/** Running: the TUN is up and relayed connections go through the tunnel. */
object Active : RelayState()

/** Could not start or stopped on an error the card can show. */
class VpnError(val message: String) : RelayState()
