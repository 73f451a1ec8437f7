// Stands for ColorSchemeKt: LocalColorScheme (a), fromToken (c) and lightColorScheme (e).
package b0;

import androidx.compose.runtime.CompositionLocal;

public final class l0_2 {
    public static final CompositionLocal a = new CompositionLocal("LocalColorScheme",
            new j0_2(x0.f0_2.d(0xFF6750A4L), x0.q_2.d, x0.f0_2.d(0xFF625B71L), x0.f0_2.d(0xFF7D5260L),
                    x0.q_2.d, x0.q_2.h, x0.q_2.d, x0.q_2.h));

    private l0_2() {
    }

    /** fromToken: surface-like tokens give the surface, content-like tokens the on-surface colour. */
    public static long c(j0_2 scheme, int token) {
        return token % 2 == 0 ? scheme.surface : scheme.onSurface;
    }

    /** lightColorScheme$default(primary, onPrimary, secondary, tertiary, background, onBackground, surface, onSurface) */
    public static j0_2 e(long primary, long onPrimary, long secondary, long tertiary, long background,
                         long onBackground, long surface, long onSurface, int mask) {
        return new j0_2(primary, onPrimary, secondary, tertiary, background, onBackground, surface, onSurface);
    }
}
