// Stands for kotlin.jvm.functions.Function1 as the renamed type of DnsProxy's packet writer (the
// MceVpnService::writeTunPacketSafe reference); c(x) is invoke, as in q4.l_2.
package app.coroutines;

public interface c1_2 extends q4.l_2 {
}
