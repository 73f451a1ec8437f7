/*
 * Pairs a DNS server address with an optional Android Network to reach it through, as an immutable
 * value whose equality covers both fields.
 */
package relay;

import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;

public final class DnsEndpoint {
    public final InetAddress address;
    public final Network network;

    public DnsEndpoint(Network network, InetAddress address) {
        this.network = network;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DnsEndpoint) {
            DnsEndpoint dnsEndpoint = (DnsEndpoint) obj;
            // Null networks compare equal via areEqual, but the address is dereferenced directly,
            // so it must be non-null.
            return Intrinsics.areEqual(this.network, dnsEndpoint.network) && this.address.equals(dnsEndpoint.address);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Network network = this.network;
        // A null network hashes as 0, so endpoints without a network are consistent with equals.
        return this.address.hashCode() + ((network == null ? 0 : network.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "DnsEndpoint(network=" + this.network + ", address=" + this.address + ")";
    }
}
