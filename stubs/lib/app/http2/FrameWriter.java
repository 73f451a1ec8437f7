// Stands for okhttp3.internal.http2.Http2Writer (Kotlin, so its IOException is undeclared);
// writeFrame(payload1, payload2, ack) is ping.
package app.http2;

public interface FrameWriter {
    void writeFrame(int payload1, int payload2, boolean ack);
}
