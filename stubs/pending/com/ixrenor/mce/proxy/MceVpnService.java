// Placeholder for the app's MceVpnService: the members the merged lambda classes call.
package com.ixrenor.mce.proxy;

public class MceVpnService extends android.net.VpnService {
    public FakeDns fakeDns;

    public void writeTunPacketSafe(byte[] packet) {
    }

    public Object startTunnelLoop(g5.d_2 scope, boolean recovery, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static class FakeDns {
        public void register(String domain) {
        }
    }
}
