// Stands for androidx.compose.ui.geometry.Offset (boxed); packedValue holds x and y's float bits.
package app.geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Unspecified is both coordinates NaN. */
    public static boolean isUnspecified(long packed) {
        return Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) && Float.isNaN(Float.intBitsToFloat((int) packed));
    }
}
