// Stands for an OkHttp resource closed quietly when a web socket is torn down.
package app.websocket;

public interface Resource extends java.io.Closeable {
}
