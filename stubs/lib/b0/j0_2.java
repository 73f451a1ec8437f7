// Stands for androidx.compose.material3.ColorScheme (the colours lightColorScheme is given).
package b0;

public final class j0_2 {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    /** defaultTopAppBarColorsCached */
    public y2_2 N;

    j0_2(long primary, long onPrimary, long secondary, long tertiary, long background, long onBackground,
         long surface, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
