/*
 * Receives events from the one WebSocket shared by all relay sessions and routes them to
 * TcpSession objects through the tunnel's sessions map. On open it marks the tunnel ready and runs
 * the tasks queued while connecting. Each incoming frame is unmasked, Base64-decoded and parsed as
 * JSON carrying a sessionId and an action. A session's first reply must confirm the connection;
 * after that, data is cut into TCP segments written to the TUN device, and close or error tear the
 * session down. Socket failure and close are passed to the tunnel only if this socket is still its
 * current one.
 */
package relay;

import android.util.Base64;
import android.util.Log;

import okhttp3.WebSocket;
import okio.ByteString;
import okhttp3.Response;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.WebSocketListener;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class SharedWsListener extends WebSocketListener {
    public final CloudRelayTunnel tunnel;

    public SharedWsListener(CloudRelayTunnel tunnel) {
        this.tunnel = tunnel;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        List tasks;
        synchronized (this.tunnel.lock) {
            // Events from a replaced socket are ignored, so only the tunnel's current socket can
            // mark it ready.
            if (this.tunnel.webSocket != webSocket) {
                return;
            }
            this.tunnel.started = false;
            this.tunnel.ready = true;
            // The queue is copied and cleared under the lock, but the tasks run after it is
            // released, so the lock is not held while they execute.
            tasks = CollectionsKt.toList(this.tunnel.pendingTasks);
            this.tunnel.pendingTasks.clear();
        }

        for (Function0 task : (List<Function0>) tasks) {
            // A failing task is swallowed so the remaining queued tasks still run.
            try {
                task.invoke();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString text) {
        CloudRelayTunnel tunnel = this.tunnel;
        byte[] frame = text.toByteArray();
        JSONObject json;
        try {
            // Frames are XOR-masked with a repeating 5-byte key, then Base64-encoded JSON
            byte[] unmasked = new byte[frame.length];
            for (int index = 0; index < frame.length; index++) {
                // Each byte is XORed with one byte of the constant chosen by index mod 5, lowest
                // byte first, so bytes 0, 5 and 10 share a key byte.
                unmasked[index] = (byte) ((int) (474365388140L >>> index % 5 * 8 & 0xffL) ^ frame[index]);
            }
            byte[] decoded = Base64.decode(unmasked, 0);
            json = new JSONObject(new String(Objects.requireNonNull(decoded), Charsets.UTF_8));
        } catch (Exception e) {
            // Any decoding or JSON error drops just this frame and leaves the socket open.
            Log.w("CloudRelayTunnel", "Failed to decode incoming WS frame: " + e.getMessage());
            return;
        }

        String sid = json.optString("sessionId", "");
        // Frames without a session id, or for a session not in the map, are discarded.
        if (sid.length() == 0) return;

        SessionEntry entry = (SessionEntry) tunnel.sessions.get(sid);
        if (entry == null) return;

        String action = json.optString("action", "");
        // Until connected, the only accepted frame is action "connected" with success true;
        // anything else, including an early data frame, rejects the session.
        if (!entry.connected) {
            if (!Intrinsics.areEqual(action, "connected") || !json.optBoolean("success", false)) {
                String err = json.optString("error", "Relay connect rejected");
                Log.w("CloudRelayTunnel", "Session " + StringsKt.take(sid, 8) + " rejected (" + entry.target + "): " + err);
                // Error text containing "auth" or "token" in any case, or "401", counts as a
                // credential problem and schedules the forced token refresh task (action 3),
                // unless the scheduler is shut down.
                boolean looksAuth = StringsKt.contains(err, "auth", true) || StringsKt.contains(err, "token", true) || StringsKt.contains(err, "401", false);
                if (looksAuth) {
                    synchronized (tunnel.lock) {
                        tunnel.refreshPending = false;
                    }
                    if (!tunnel.scheduler.isShutdown()) {
                        tunnel.scheduler.execute(new TunnelTask(tunnel, 3));
                    }
                }
                // Removing the entry before closing means later frames for this id are dropped and
                // scheduleIdleClose can find the map empty.
                tunnel.sessions.remove(sid);
                entry.listener.close(sid, err);
                tunnel.scheduleIdleClose();
                return;
            }
            entry.connected = true;
            StringsKt.take(sid, 8);
            tcpRelayListenerOpened(entry.listener);
            return;
        }

        if (action == null) return;
        switch (action) {
            case "data": {
                String dataB64 = json.optString("data", "");
                if (dataB64.length() <= 0) return;
                byte[] payload = Base64.decode(dataB64, 0);
                if (payload.length == 0) return;
                tunnel.bytesReceived.addAndGet(payload.length);
                TcpSession tcpSession = entry.listener;
                int offset = 0;
                while (offset < payload.length) {
                    // Each segment carries at most 1360 payload bytes, so a 3000-byte payload goes
                    // out as 1360, 1360 and 280.
                    int chunkLen = Math.min(1360, payload.length - offset);
                    Object sessionLock = tcpSession.lock;
                    TunTcpMultiplexer relay = tcpSession.relay;
                    byte[] packet;
                    synchronized (sessionLock) {
                        // If the session leaves ESTABLISHED partway through, for example closed by
                        // another thread, the remaining bytes are dropped.
                        if (tcpSession.state != SessionState.ESTABLISHED) return;
                        long seq = tcpSession.sequence;
                        // The sequence is advanced under the session lock before the packet is
                        // built, so concurrent senders never reuse a number; the mask keeps it to
                        // 32 bits, e.g. 4294967290 + 10 wraps to 4.
                        tcpSession.sequence = (seq + chunkLen) & 4294967295L;
                        // Addresses and ports are swapped relative to the FlowKey because these
                        // packets go back toward the client; flags 24 is PSH|ACK.
                        packet = TunTcpMultiplexer.buildPacket(
                                relay,
                                tcpSession.flowKey.dstIp,
                                tcpSession.flowKey.srcIp,
                                tcpSession.flowKey.dstPort,
                                tcpSession.flowKey.srcPort,
                                seq,
                                tcpSession.ackNumber,
                                24,
                                payload,
                                offset,
                                chunkLen,
                                1024
                        );
                    }
                    // The TUN write happens outside the session lock.
                    relay.tunWriter.write(packet);
                    offset += chunkLen;
                }
                return;
            }
            case "close": {
                tunnel.sessions.remove(sid);
                entry.listener.close(sid, null);
                tunnel.scheduleIdleClose();
                return;
            }
            case "error": {
                String err = json.optString("error", "Upstream error");
                tunnel.sessions.remove(sid);
                entry.listener.close(sid, err);
                tunnel.scheduleIdleClose();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Moves a session to ESTABLISHED once the relay confirms it. A session still in its handshake
     * gets a SYN|ACK (flags 18) that consumes one sequence number; a session that waited for SNI
     * instead forwards the data it buffered to the relay. Any other state is left unchanged.
     */
    private static void tcpRelayListenerOpened(TcpSession listener) {
        byte[] synAck = null;
        List pendingData = new ArrayList();
        Object sessionLock = listener.lock;
        TunTcpMultiplexer relay = listener.relay;
        synchronized (sessionLock) {
            switch (listener.state) {
                case SYN_RECEIVED_WAIT_RELAY: {
                    listener.state = SessionState.ESTABLISHED;
                    long seq = listener.sequence;
                    listener.sequence = (seq + 1) & 4294967295L;
                    FlowKey key = listener.flowKey;
                    synAck = TunTcpMultiplexer.buildPacket(relay, key.dstIp, key.srcIp, key.dstPort, key.srcPort, seq, listener.ackNumber, 18, null, 0, 0, 768);
                    break;
                }
                case WAIT_RELAY_AFTER_SNI: {
                    listener.state = SessionState.ESTABLISHED;
                    // Buffered data is copied out under the lock and sent only after the lock is
                    // released.
                    pendingData.addAll(listener.pendingData);
                    listener.pendingData.clear();
                    break;
                }
                default:
                    return;
            }
        }

        if (synAck != null) {
            relay.tunWriter.write(synAck);
        }

        for (Object obj : pendingData) {
            byte[] data = (byte[]) obj;
            CloudRelayTunnel.sendData(relay.cloudRelay, listener.sessionId, data);
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        CloudRelayTunnel tunnel = this.tunnel;
        Log.w("CloudRelayTunnel", "Shared WebSocket failure: " + throwable.getMessage());
        String reason = throwable.getMessage();
        // A throwable without a message falls back to a fixed reason.
        if (reason == null) {
            reason = "WS failure";
        }
        CloudRelayTunnel.closeIfCurrent(tunnel, webSocket, reason);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        try {
            // Answers the peer's close handshake with the same code and reason; any exception from
            // the close call is ignored.
            webSocket.close(code, reason);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        CloudRelayTunnel tunnel = this.tunnel;
        String closeReason = "WS closed (" + code + ")";
        CloudRelayTunnel.closeIfCurrent(tunnel, webSocket, closeReason);
    }
}
