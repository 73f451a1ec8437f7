/*
 * Callback with two roles chosen by kind. Kinds 0 and 1 draw the installer update card from a
 * stored update state, handler and callback. Kind 2, set by the Context constructor, builds a top
 * bar: it reuses the stored fields as a Context and a title state, wraps the title content in
 * HomeContentLambda, and takes bar colors from overrides or from defaults cached on the color
 * scheme.
 */
package app.update2;

import android.content.Context;
import b0.y2_2;
import kotlin.Unit;
import app.home.Composer;
import app.home.d3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2 {
    public final Function0 callback;
    public final Object contextHolder;
    public final int kind;
    public final Object payload;

    /**
     * With any kind other than 0 or 1, invoke takes the default branch and casts these fields to
     * Context and d3.
     */
    public ThemedLambda(InstallerUpdateState updateState, Function1 handler, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.contextHolder = updateState;
        this.payload = handler;
        this.callback = callback;
    }

    /**
     * Fixes kind at 2, so invoke always takes the top-bar branch for objects built here.
     */
    public ThemedLambda(Context context, Function0 callback, e0.i1_2 state) {
        this.kind = 2;
        this.contextHolder = context;
        this.callback = callback;
        this.payload = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Cases 0 and 1 make the same call, so both kinds render the same card.
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                UpdateComponentsKt.InstallerUpdateCard((InstallerUpdateState) this.contextHolder, (Function1) this.payload, this.callback, composer, e0.b0_2.y(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                UpdateComponentsKt.InstallerUpdateCard((InstallerUpdateState) this.contextHolder, (Function1) this.payload, this.callback, composer2, e0.b0_2.y(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The bar is built only when composer.N returns true for the low flag bit and for
                // whether (changed & 3) differs from 2. For example, with changed = 2 the second
                // argument is false, and otherwise composer.Q() runs instead.
                if (composer3.N(changed & 1, (changed & 3) != 2)) {
                    m0.d_2 title = m0.j_2.d(-1490839016, new HomeContentLambda((Context) this.contextHolder, this.callback, (d3) this.payload, 0), composer3);
                    long containerOverride = x0.q_2.d;
                    long contentOverride = x0.q_2.h;
                    b0.j0_2 colorScheme = (b0.j0_2) composer3.j(b0.l0_2.a);
                    y2_2 defaults = colorScheme.N;
                    // Default bar colors are built once and cached on the color scheme
                    if (defaults == null) {
                        long containerColor = b0.l0_2.c(colorScheme, 35);
                        long scrolledContainerColor = b0.l0_2.c(colorScheme, d0.m_2.e);
                        long navigationIconColor = b0.l0_2.c(colorScheme, d0.m_2.d);
                        long titleContentColor = b0.l0_2.c(colorScheme, d0.m_2.b);
                        long actionIconColor = b0.l0_2.c(colorScheme, d0.m_2.f);
                        defaults = colorScheme.N = new y2_2(containerColor, scrolledContainerColor, navigationIconColor, titleContentColor, actionIconColor);
                    }
                    // 16L marks an unspecified color, which falls back to the default
                    long container = containerOverride == 16L ? defaults.a : containerOverride;
                    // The container color follows containerOverride, but the other four colors
                    // follow contentOverride, so one content override recolors the scrolled
                    // container, the icons and the title together.
                    long scrolledContainer = contentOverride != 16L ? contentOverride : defaults.b_3;
                    long navigationIcon = contentOverride != 16L ? contentOverride : defaults.c;
                    long titleColor = contentOverride != 16L ? contentOverride : defaults.d;
                    long actionIcon = contentOverride == 16L ? defaults.e : contentOverride;
                    // The bar receives only the title lambda and the resolved colors; its other
                    // slots get null or 0.
                    b0.v_2.b(null, null, title, 0.0F, null, new y2_2(container, scrolledContainer, navigationIcon, titleColor, actionIcon), composer3, 3078);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
