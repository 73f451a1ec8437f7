// Stands for okhttp3.Call as OkHttp's web socket holds it; cancel() hands on to the real call.
package app.http;

public final class HttpCall {
    private final okhttp3.Call call;

    public HttpCall(okhttp3.Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
