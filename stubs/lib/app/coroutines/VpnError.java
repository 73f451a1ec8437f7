// Stands for java.lang.Throwable as handleCancellation's parameter type; of() wraps any throwable,
// and getCause() is the throwable itself.
package app.coroutines;

public final class VpnError extends Throwable {
    private VpnError(Throwable cause) {
        super(cause);
    }

    public static VpnError of(Throwable throwable) {
        return throwable instanceof VpnError ? (VpnError) throwable : new VpnError(throwable);
    }
}
