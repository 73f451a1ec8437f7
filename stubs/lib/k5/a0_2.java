// Stands for okhttp3.ResponseBody: d() contentLength, g() source (whose F() is inputStream()).
package k5;

import java.io.InputStream;

public final class a0_2 {
    /** The body's source, as okio.BufferedSource with inputStream() named F(). */
    public static final class Source {
        private final okio.BufferedSource source;

        Source(okio.BufferedSource source) {
            this.source = source;
        }

        public InputStream F() {
            return source.inputStream();
        }
    }

    private final okhttp3.ResponseBody body;

    a0_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long d() {
        return body.contentLength();
    }

    public Source g() {
        return new Source(body.source());
    }
}
