// Stands for okhttp3.WebSocketListener under R8's renamed name, with the renamed socket, response and
// ByteString types; E is onFailure (R8 pruned its unused Response). OkHttp's callbacks are handed on.
package v5;

import a6.WebSocket;
import c6.ByteString;
import k5.Response;

public abstract class WebSocketListener extends okhttp3.WebSocketListener {
    public void onOpen(WebSocket webSocket, Response response) {
    }

    public void onMessage(WebSocket webSocket, ByteString bytes) {
    }

    public void E(WebSocket webSocket, Throwable throwable) {
    }

    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    public void onClosed(WebSocket webSocket, int code, String reason) {
    }

    @Override
    public final void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
        onOpen(WebSocket.of(webSocket), new Response(response));
    }

    @Override
    public final void onMessage(okhttp3.WebSocket webSocket, okio.ByteString bytes) {
        onMessage(WebSocket.of(webSocket), new ByteString(bytes));
    }

    @Override
    public final void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
        E(WebSocket.of(webSocket), t);
        WebSocket.forget(webSocket);
    }

    @Override
    public final void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
        onClosing(WebSocket.of(webSocket), code, reason);
    }

    @Override
    public final void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
        onClosed(WebSocket.of(webSocket), code, reason);
        WebSocket.forget(webSocket);
    }
}
