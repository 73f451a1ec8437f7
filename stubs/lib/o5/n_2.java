// Stands for okhttp3.internal.connection.RealCall: e() is execute().
package o5;

import java.io.IOException;

public final class n_2 {
    private final okhttp3.Call call;

    public n_2(k5.s_2 client, k5.v_2 request, boolean forWebSocket) {
        this.call = client.client.newCall(request.request);
    }

    public k5.y_2 e() throws IOException {
        return new k5.y_2(call.execute());
    }
}
