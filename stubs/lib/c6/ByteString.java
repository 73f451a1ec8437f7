// Stands for okio.ByteString under R8's renamed name; l() is toByteArray.
package c6;

public final class ByteString {
    public final okio.ByteString bytes;

    public ByteString(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public byte[] l() {
        return bytes.toByteArray();
    }
}
