// Stands for okhttp3.Call (RealCall); hands on to the OkHttp call it wraps.
package app.http;

public class HttpCall {
    public final okhttp3.Call call;

    public HttpCall(okhttp3.Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
