// Stands for okhttp3.WebSocket under R8's renamed name; b(code, reason) is close. of() gives one view per
// real socket, so the sources' identity checks (tunnel.webSocket != webSocket) hold across callbacks.
package a6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okio.ByteString;

public final class WebSocket {
    private static final Map<okhttp3.WebSocket, WebSocket> VIEWS = new ConcurrentHashMap<>();

    public final okhttp3.WebSocket socket;

    private WebSocket(okhttp3.WebSocket socket) {
        this.socket = socket;
    }

    public static WebSocket of(okhttp3.WebSocket socket) {
        return VIEWS.computeIfAbsent(socket, WebSocket::new);
    }

    /** Drops the view once the socket has closed or failed. */
    public static void forget(okhttp3.WebSocket socket) {
        VIEWS.remove(socket);
    }

    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    /** close(code, reason) */
    public boolean b(int code, String reason) {
        return socket.close(code, reason);
    }
}
