// Stands for okhttp3.internal.ws.RealWebSocket; httpCall is its call.
package app.websocket;

public class WebSocketSession {
    public app.http.HttpCall httpCall;
}
