// Stands for OkHttp's Closeable.closeQuietly(); hands on to it.
package app.io;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
