// Stands for okhttp3.internal.ws.WebSocketWriter as a Closeable.
package app.websocket;

public interface Resource extends java.io.Closeable {
}
