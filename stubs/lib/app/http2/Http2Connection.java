// Stands for okhttp3.internal.http2.Http2Connection: its writer and its failure path.
package app.http2;

import java.io.IOException;

public class Http2Connection {
    public final FrameWriter writer;
    public ErrorCode closedWith;

    public Http2Connection(FrameWriter writer) {
        this.writer = writer;
    }

    public void closeWithError(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        closedWith = connectionCode;
    }
}
