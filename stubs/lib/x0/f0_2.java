// Stands for ColorKt.Color(Long): an ARGB value packed as Compose packs sRGB colours (argb << 32).
package x0;

public final class f0_2 {
    private f0_2() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
