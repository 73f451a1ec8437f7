// Stands for okhttp3.Request, built from its builder.
package k5;

public final class v_2 {
    public final okhttp3.Request request;

    public v_2(u_2 builder) {
        this.request = builder.builder.build();
    }
}
