// Stands for okhttp3.internal.http2.Http2Writer as the ping writer uses it.
package app.http2;

public interface FrameWriter {
    void writeFrame(int streamId, int payload, boolean ack);
}
