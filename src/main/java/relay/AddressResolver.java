package relay;

import android.net.Network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Resolves one relayed domain through the resolver of each non-VPN network and records its IPv4
 * addresses. The latch is counted down once, whatever happens.
 */
public final class AddressResolver implements Runnable {
    public final List networks;
    public final String domain;
    public final DnsProxy proxy;
    public final CountDownLatch done;
    public final LinkedHashSet outRecords;

    public AddressResolver(List networks, String domain, DnsProxy proxy, CountDownLatch done, LinkedHashSet outRecords) {
        this.networks = networks;
        this.domain = domain;
        this.proxy = proxy;
        this.done = done;
        this.outRecords = outRecords;
    }

    @Override
    public final void run() {
        try {
            for (Object network : networks) {
                try {
                    for (InetAddress address : ((Network) network).getAllByName(domain)) {
                        if (address instanceof Inet4Address) {
                            DnsProxy.addResolvedAddress(proxy, outRecords, DnsProxy.readInt(address.getAddress(), 0), domain);
                        }
                    }
                } catch (Exception ignored) {
                    // A network that cannot resolve the name adds nothing.
                }
            }
        } finally {
            done.countDown();
        }
    }
}
