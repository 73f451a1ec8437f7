// Stands for okhttp3.OkHttpClient under R8's renamed name; it wraps the real one.
package k5;

public final class s_2 {
    public final okhttp3.OkHttpClient client;

    public s_2(okhttp3.OkHttpClient client) {
        this.client = client;
    }
}
