package relay;

import android.util.Base64;

import okhttp3.WebSocket;

import com.ixrenor.mce.api.ApiClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import okhttp3.Request;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one relay WebSocket that carries every relayed TCP session, told apart by sessionId. It opens on the
 * first session (after TunnelTask 1 has checked the token) and closes again when the sessions are gone.
 * Frames go both ways as XOR("learn", Base64(JSON)); SharedWsListener handles the relay's side.
 */
public final class CloudRelayTunnel {
    /** The relay's address; the "mce.relay.url" setting points the tunnel at another relay. */
    public static final String RELAY_URL = System.getProperty("mce.relay.url", "wss://relay.api.example/ws");

    public final Object lock = new Object();
    /** sessionId to SessionEntry. */
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    /** Sends (Function0) waiting for the socket to open; guarded by lock. */
    public final ArrayList pendingTasks = new ArrayList();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new RelayThreadFactory());
    public final AtomicLong bytesReceived = new AtomicLong();
    public volatile String authToken;
    /** The current socket, while connecting (started) or open (ready); guarded by lock. */
    public WebSocket webSocket;
    public boolean started;
    public boolean ready;
    public boolean refreshPending;

    public CloudRelayTunnel(String authToken) {
        this.authToken = authToken;
        // Keeps the token fresh while the tunnel lives.
        scheduler.scheduleWithFixedDelay(new TunnelTask(this, 2), 10, 10, TimeUnit.MINUTES);
    }

    /** Asks the relay to connect the session's target; the app's SYN-ACK waits for the answer. */
    public final void openSession(TcpSession session) {
        String sid = session.sessionId;
        sessions.put(sid, new SessionEntry(sid, session.target, session));
        send(frame("action", "connect", "sessionId", sid, "target", session.target));
    }

    /** Tells the relay that the app has closed the session. */
    public final void closeSession(String sid) {
        if (sessions.remove(sid) == null) {
            return;
        }
        send(frame("action", "close", "sessionId", sid));
        scheduleIdleClose();
    }

    public static void sendData(CloudRelayTunnel tunnel, String sid, byte[] data) {
        tunnel.send(frame("action", "data", "sessionId", sid, "data", Base64.encodeToString(data, Base64.NO_WRAP)));
    }

    /** Sends at once when the socket is open; otherwise queues the frame and has the socket opened. */
    private void send(JSONObject json) {
        WebSocket ws;
        synchronized (lock) {
            if (!ready) {
                pendingTasks.add((Function0) () -> {
                    send(json);
                    return kotlin.Unit.INSTANCE;
                });
                if (!started && !scheduler.isShutdown()) {
                    started = true;
                    scheduler.execute(new TunnelTask(this, 1));
                }
                return;
            }
            ws = webSocket;
        }
        byte[] frame = json.toString().getBytes(StandardCharsets.UTF_8);
        frame = Base64.encode(frame, Base64.NO_WRAP);
        // The mask SharedWsListener removes from incoming frames: byte i XOR byte (i mod 5) of "learn".
        for (int index = 0; index < frame.length; index++) {
            frame[index] = (byte) ((int) (474365388140L >>> index % 5 * 8 & 0xffL) ^ frame[index]);
        }
        ws.send(ByteString.of(frame));
    }

    /** Opens the socket with the member's token (TunnelTask 1, once the token has been checked). */
    public final void connect() {
        Request request = new Request.Builder().url(RELAY_URL).header("Authorization", "Bearer " + authToken).build();
        synchronized (lock) {
            if (webSocket != null) {
                return;
            }
            started = true;
            webSocket = ApiClient.getHttpClient().newWebSocket(request, new SharedWsListener(this));
        }
    }

    /** The relay checks the token when a socket opens, so a refreshed one is kept for the next. */
    public final void updateToken(String token) {
        this.authToken = token;
    }

    /** Closes the socket and resets every session still open. */
    public final void disconnect(String reason) {
        WebSocket ws;
        synchronized (lock) {
            ws = webSocket;
            reset();
        }
        if (ws != null) {
            ws.close(1000, reason);
        }
        failSessions(reason);
    }

    /** Like disconnect, for a socket that closed or failed, unless it has been replaced meanwhile. */
    public static void closeIfCurrent(CloudRelayTunnel tunnel, WebSocket webSocket, String reason) {
        synchronized (tunnel.lock) {
            if (tunnel.webSocket != webSocket) {
                return;
            }
            tunnel.reset();
        }
        tunnel.failSessions(reason);
    }

    /** Checks again after a minute whether any session is left (TunnelTask 0). */
    public final void scheduleIdleClose() {
        if (sessions.isEmpty() && !scheduler.isShutdown()) {
            scheduler.schedule(new TunnelTask(this, 0), 60, TimeUnit.SECONDS);
        }
    }

    /** The service stops: no more timers, and the socket and sessions close. */
    public final void shutdown() {
        scheduler.shutdownNow();
        disconnect("VPN stopped");
    }

    private void reset() {
        webSocket = null;
        started = false;
        ready = false;
        pendingTasks.clear();
    }

    /**
     * Resets the app's connections. When one of them was still waiting for the relay, it could not be
     * relayed, and the reason goes to the status for the relay card.
     */
    private void failSessions(String reason) {
        boolean waiting = false;
        for (Object sid : sessions.keySet()) {
            SessionEntry entry = (SessionEntry) sessions.remove(sid);
            if (entry != null) {
                waiting |= !entry.connected;
                entry.listener.close(entry.sessionId, reason);
            }
        }
        if (waiting && !scheduler.isShutdown()) {
            VpnStatePrefs.publishStatus(new VpnError(reason));
        }
    }

    private static JSONObject frame(String... fields) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < fields.length; i += 2) {
                json.put(fields[i], fields[i + 1]);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
