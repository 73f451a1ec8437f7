// Stands for androidx.compose.ui.geometry.Offset, the boxed value class (x and y floats packed).
package app.geometry;

public class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Offset.Unspecified is two NaNs. */
    public static boolean isUnspecified(long packed) {
        return packed == 0x7FC000007FC00000L;
    }
}
