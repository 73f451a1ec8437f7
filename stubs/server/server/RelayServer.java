// Server stand-in for the app's acceleration relay, for tests and the start command: one WebSocket
// carries many TCP sessions by sessionId ("connect", "data", "close" from the client; "connected",
// "data", "close", "error" back). Every message is a binary frame: UTF-8 JSON, Base64-encoded, then
// XORed with "learn" repeating, the mask SharedWsListener removes. Targets are on this machine only.
package server;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelayServer extends Dispatcher {
    private static final byte[] KEY = "learn".getBytes(StandardCharsets.US_ASCII);

    private final MockWebServer web = new MockWebServer();
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Set<WebSocket> sockets = ConcurrentHashMap.newKeySet();
    private final Set<Link> links = ConcurrentHashMap.newKeySet();
    private volatile String lastTarget;

    public RelayServer() throws IOException {
        web.setDispatcher(this);
        web.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** ws://127.0.0.1:port/ (any path upgrades). */
    public String url() {
        return "ws://127.0.0.1:" + web.getPort() + "/";
    }

    /** The upgrade needs "Authorization: Bearer <token>" with a token registered here. */
    public void registerToken(String token) {
        tokens.add(token);
    }

    /** Sessions whose target connection is open. */
    public int openSessions() {
        return links.size();
    }

    /** WebSockets currently open. */
    public int openSockets() {
        return sockets.size();
    }

    /** The target of the last "connect", as the client sent it; null before any. */
    public String lastTarget() {
        return lastTarget;
    }

    public void stop() throws IOException {
        for (Link link : links) link.end();
        for (WebSocket ws : sockets) ws.close(1001, "relay stopped");
        web.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().setResponseCode(404);
        }
        String auth = request.getHeader("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            return new MockResponse().setResponseCode(401).setBody("unauthorized");
        }
        return new MockResponse().withWebSocketUpgrade(new Peer());
    }

    /** One client WebSocket and its sessions. */
    private final class Peer extends WebSocketListener {
        final Map<String, Link> sessions = new ConcurrentHashMap<>();

        @Override
        public void onOpen(WebSocket ws, Response response) {
            sockets.add(ws);
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            JSONObject json;
            try {
                json = decode(bytes.toByteArray());
            } catch (Exception e) {
                return;
            }
            String sid = json.optString("sessionId", "");
            if (sid.isEmpty()) return;
            Link link;
            switch (json.optString("action", "")) {
                case "connect":
                    connect(ws, sid, json);
                    break;
                case "data":
                    link = sessions.get(sid);
                    byte[] data;
                    try {
                        data = Base64.getMimeDecoder().decode(json.optString("data", ""));
                    } catch (IllegalArgumentException e) {
                        break;
                    }
                    if (link != null) link.write(data);
                    break;
                case "close":
                    link = sessions.remove(sid);
                    if (link != null) link.end();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            drop(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            drop(ws);
        }

        private void drop(WebSocket ws) {
            sockets.remove(ws);
            for (String sid : sessions.keySet()) {
                Link link = sessions.remove(sid);
                if (link != null) link.end();
            }
        }

        private void connect(WebSocket ws, String sid, JSONObject json) {
            String target = json.optString("target", "");
            if (target.isEmpty()) target = json.optString("host", "") + ":" + json.optInt("port", -1);
            lastTarget = target;
            Link old = sessions.remove(sid);
            if (old != null) old.end();
            int colon = target.lastIndexOf(':');
            InetAddress address = colon > 0 ? local(target.substring(0, colon)) : null;
            if (address == null) {
                send(ws, sid, "connected", "success", false, "error", "target not allowed: " + target);
                return;
            }
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, Integer.parseInt(target.substring(colon + 1))), 3000);
            } catch (Exception e) {
                closeQuietly(socket);
                send(ws, sid, "connected", "success", false, "error", "connect failed: " + e.getMessage());
                return;
            }
            Link link = new Link(this, ws, sid, socket);
            sessions.put(sid, link);
            links.add(link);
            send(ws, sid, "connected", "success", true);
            Thread reader = new Thread(link, "relay-session-" + sid);
            reader.setDaemon(true);
            reader.start();
        }
    }

    /** One session's TCP connection; its thread sends what the target writes. */
    private final class Link implements Runnable {
        final Peer peer;
        final WebSocket ws;
        final String sid;
        final Socket socket;

        Link(Peer peer, WebSocket ws, String sid, Socket socket) {
            this.peer = peer;
            this.ws = ws;
            this.sid = sid;
            this.socket = socket;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[16384];
            try (InputStream in = socket.getInputStream()) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    send(ws, sid, "data", "data", Base64.getEncoder().encodeToString(Arrays.copyOf(buffer, n)));
                }
                if (peer.sessions.remove(sid, this)) send(ws, sid, "close");
            } catch (IOException e) {
                fail(e);
            } finally {
                end();
            }
        }

        void write(byte[] data) {
            try {
                socket.getOutputStream().write(data);
                socket.getOutputStream().flush();
            } catch (IOException e) {
                fail(e);
                end();
            }
        }

        /** Reports an error unless the session already ended (e.g. the client closed it). */
        void fail(IOException e) {
            if (peer.sessions.remove(sid, this)) send(ws, sid, "error", "error", "upstream: " + e.getMessage());
        }

        void end() {
            links.remove(this);
            closeQuietly(socket);
        }
    }

    /** The address of host when it is localhost or an address literal of this machine; names are not looked up. */
    private static InetAddress local(String host) {
        try {
            if (host.startsWith("[") && host.endsWith("]")) host = host.substring(1, host.length() - 1);
            if (host.equalsIgnoreCase("localhost")) return InetAddress.getLoopbackAddress();
            if (!host.matches("[0-9.]+") && !host.contains(":")) return null;
            InetAddress address = InetAddress.getByName(host);
            if (address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null) return address;
        } catch (Exception ignored) {
        }
        return null;
    }

    /** Sends {"sessionId":sid,"action":action, key1:value1, ...} as one masked binary frame. */
    private static void send(WebSocket ws, String sid, String action, Object... fields) {
        try {
            JSONObject json = new JSONObject().put("sessionId", sid).put("action", action);
            for (int i = 0; i < fields.length; i += 2) json.put((String) fields[i], fields[i + 1]);
            ws.send(ByteString.of(encode(json)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** xor("learn" repeating, base64(utf8(json))). */
    private static byte[] encode(JSONObject json) {
        byte[] b64 = Base64.getEncoder().encode(json.toString().getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < b64.length; i++) b64[i] ^= KEY[i % KEY.length];
        return b64;
    }

    /** The inverse of encode; Base64 line breaks (Android's DEFAULT flag) are accepted. */
    private static JSONObject decode(byte[] frame) throws JSONException {
        byte[] b64 = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) b64[i] = (byte) (frame[i] ^ KEY[i % KEY.length]);
        return new JSONObject(new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8));
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
