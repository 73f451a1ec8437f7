// Stands for okhttp3.internal.ws.RealWebSocket: its call (httpCall).
package app.websocket;

public final class WebSocketSession {
    public final app.http.HttpCall httpCall;

    public WebSocketSession(app.http.HttpCall httpCall) {
        this.httpCall = httpCall;
    }
}
