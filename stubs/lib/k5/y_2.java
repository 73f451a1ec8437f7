// Stands for okhttp3.Response in OkHttp 5's field layout: g code, s isSuccessful, f message, j body.
package k5;

import java.io.Closeable;

public final class y_2 implements Closeable {
    public final okhttp3.Response response;
    public final int g;
    public final boolean s;
    public final String f;
    public final a0_2 j;

    public y_2(okhttp3.Response response) {
        this.response = response;
        this.g = response.code();
        this.s = response.isSuccessful();
        this.f = response.message();
        this.j = response.body() == null ? null : new a0_2(response.body());
    }

    /** header(name) */
    public static String b(String name, y_2 response) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
