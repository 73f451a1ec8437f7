// Stands for okhttp3.Request.Builder: c(url), a(name, value) adds a header.
package k5;

public final class u_2 {
    final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public u_2 c(String url) {
        builder.url(url);
        return this;
    }

    public u_2 a(String name, String value) {
        builder.header(name, value);
        return this;
    }
}
