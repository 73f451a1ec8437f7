// Stands for androidx.compose.runtime.PersistentCompositionLocalMap, opaque to its callers.
package m0;

public final class h_2 {
    public static final h_2 INSTANCE = new h_2();

    private h_2() {
    }
}
