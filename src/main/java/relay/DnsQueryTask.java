/*
 * Sends one raw DNS query over UDP to a single endpoint and adds any A-record addresses parsed
 * from the reply to a record set handed in by the caller. Each task opens its own socket, asks the
 * proxy's service to protect it, binds it to the endpoint's network when one is set, and waits for
 * one reply. The latch is counted down in every outcome, so a caller can start several tasks over
 * the same set and latch and wait for all of them.
 */
package relay;

import android.net.Network;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;

public final class DnsQueryTask implements Runnable {
    public final DnsEndpoint endpoint;
    public final String hostname;
    public final CountDownLatch done;
    public final LinkedHashSet outRecords;
    public final byte[] query;
    public final DnsProxy proxy;

    public DnsQueryTask(DnsProxy proxy, DnsEndpoint endpoint, byte[] query, String hostname, CountDownLatch done, LinkedHashSet outRecords) {
        this.proxy = proxy;
        this.endpoint = endpoint;
        this.query = query;
        this.hostname = hostname;
        this.done = done;
        this.outRecords = outRecords;
    }

    @Override
    public final void run() {
        DnsProxy proxy = this.proxy;
        DnsEndpoint endpoint = this.endpoint;
        byte[] query = this.query;
        String hostname = this.hostname;
        CountDownLatch done = this.done;
        LinkedHashSet outRecords = this.outRecords;
        DatagramSocket datagramSocket = null;
        try {
            datagramSocket = new DatagramSocket();
            try {
                // Protection and network binding are best-effort: any failure is ignored and the
                // query is still sent.
                proxy.service.protect(datagramSocket);
            } catch (Exception ignored) {
            }
            try {
                Network network = endpoint.network;
                if (network != null) {
                    network.bindSocket(datagramSocket);
                }
            } catch (Exception ignored) {
            }
            // Limits receive() to 1200 ms; a timeout throws, is swallowed below, and adds no
            // records.
            datagramSocket.setSoTimeout(1200);
            datagramSocket.send(new DatagramPacket(query, query.length, endpoint.address, DnsProxy.DNS_PORT));
            // 1500 bytes: receive() truncates a longer reply to this size, and only getLength()
            // bytes are parsed.
            byte[] buffer = new byte[1500];
            DatagramPacket datagramPacket = new DatagramPacket(buffer, 1500);
            datagramSocket.receive(datagramPacket);
            // A DNS header is 12 bytes; anything shorter is not a usable reply
            if (datagramPacket.getLength() >= 12) {
                for (Integer address : (java.util.List<Integer>) DnsProxy.parseARecords(buffer, datagramPacket.getLength())) {
                    DnsProxy.addResolvedAddress(proxy, outRecords, address.intValue(), hostname);
                }
            }
        } catch (Exception ignored) {
            // A failed query just yields no records
        } finally {
            if (datagramSocket != null) {
                try {
                    datagramSocket.close();
                } catch (Exception ignored) {
                }
            }
            // Runs in finally so anyone waiting on the latch is released even when the query fails
            // or times out.
            done.countDown();
        }
    }
}
