// Stands for okhttp3.internal.http2.Http2Connection: its writer and close(connectionCode, streamCode,
// cause) (closeWithError).
package app.http2;

public abstract class Http2Connection {
    public FrameWriter writer;

    public abstract void closeWithError(ErrorCode connectionCode, ErrorCode streamCode, java.io.IOException cause);
}
