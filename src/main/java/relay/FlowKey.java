/*
 * Identifies one TCP flow by source and destination address and port, all held as plain ints. It
 * serves as a map key, so equals and hashCode cover all four fields.
 */
package relay;

public final class FlowKey {
    public final int srcIp;
    public final int srcPort;
    public final int dstIp;
    public final int dstPort;

    public FlowKey(int srcIp, int srcPort, int dstIp, int dstPort) {
        this.srcIp = srcIp;
        this.srcPort = srcPort;
        this.dstIp = dstIp;
        this.dstPort = dstPort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowKey)) {
            return false;
        }
        FlowKey flowKey = (FlowKey) other;
        return this.srcIp == flowKey.srcIp && this.srcPort == flowKey.srcPort && this.dstIp == flowKey.dstIp && this.dstPort == flowKey.dstPort;
    }

    @Override
    public final int hashCode() {
        int srcIp = this.srcIp;
        int srcPort = this.srcPort;
        int dstIp = this.dstIp;
        // Folds the fields in the order srcIp, srcPort, dstIp, dstPort with multiplier 31, so
        // swapping source and destination usually changes the hash; for (1,2,3,4) the result is
        // ((1*31+2)*31+3)*31+4 = 31810.
        return Integer.hashCode(this.dstPort) + ((Integer.hashCode(srcIp) * 31 + srcPort) * 31 + dstIp) * 31;
    }

    @Override
    public final String toString() {
        return "FlowKey(srcIp=" + this.srcIp + ", srcPort=" + this.srcPort + ", dstIp=" + this.dstIp + ", dstPort=" + this.dstPort + ")";
    }
}
