/*
 * Builds one color scheme when the class loads. ThemedContent, outside edit mode, passes a
 * view-bound DispatchTask to b0_2.f and then hands that scheme and AppTypography.typography to
 * b1_2.a. The restart object it leaves is ContentLambda variant 0, which calls ThemedContent
 * again.
 */
package app.tasks;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.a3_2;
import b0.b1_2;
import b0.j0_2;
import b0.l0_2;

import app.home.b0_2;
import app.home.c2_2;
import app.home.l_2;
import app.home.s_2;

import kotlin.jvm.functions.Function0;
import x0.f0_2;
import x0.q_2;

public abstract class AppTheme {
    public static final j0_2 colorScheme;

    static {
        long primary = ThemeColors.PRIMARY_COLOR;
        long secondary = ThemeColors.SECONDARY_COLOR;
        long tertiary = ThemeColors.TERTIARY_COLOR;
        long background = f0_2.d(4294507260L);
        long onColor = q_2.d;
        colorScheme = l0_2.e(primary, onColor, secondary, tertiary, background, f0_2.d(4280166715L), onColor, f0_2.d(4280166715L), -123428);
    }

    // Runs the view side effect outside edit mode, then applies the theme.
    public static final void ThemedContent(final int changed, s_2 composer) {
        composer.W(-814241879);
        // Both arguments come from the low bits of changed: 7 gives 1 and true (7 & 3 is 3), while
        // 6 gives 0 and false (6 & 3 is 2).
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            // View.isInEditMode is true inside layout preview tools; there no DispatchTask is
            // built or passed to b0_2.f.
            if (!view.isInEditMode()) {
                composer.V(895651747);
                boolean viewChanged = composer.h(view);
                Object effect = composer.K();
                // A new DispatchTask is made only when composer.h(view) is true or K returned the
                // l_2.a marker; otherwise the object returned by K is reused as is.
                if (viewChanged || effect == l_2.a) {
                    effect = new DispatchTask(0, view);
                    composer.e0(effect);
                }
                b0_2.f((Function0) effect, composer);
            } else {
                composer.V(894804889);
            }
            composer.p(false);
            a3_2 typography = AppTypography.typography;
            b1_2.a(AppTheme.colorScheme, null, typography, composer, 3462);
        } else {
            composer.Q();
        }
        c2_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // Variant 0 ignores changed and restarts with b0_2.y(7).
            scopeUpdate.d = new ContentLambda(changed, 0);
        }
    }
}
