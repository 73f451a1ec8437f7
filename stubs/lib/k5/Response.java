// Stands for okhttp3.Response under R8's renamed name.
package k5;

public final class Response {
    public final okhttp3.Response response;

    public Response(okhttp3.Response response) {
        this.response = response;
    }
}
