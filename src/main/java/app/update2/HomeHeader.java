/*
 * Composable header for an app entry. It emits a box with a two-colour background built from
 * ColorAccent and ColorSurface, holding a row of the app logo and a text column of name, fixed
 * subtitle and, unless expanded, a row of badges. The compact, expanded and padding values
 * captured at construction choose sizes and content. Compact shrinks paddings and text, expanded
 * shrinks the logo and drops the badges, and padding scales the logo and decides whether a third
 * badge appears. Every node goes through the same composer sequence and is matched later by a
 * p(true).
 */
package app.update2;

import androidx.compose.foundation.layout.FillElement;

import b0.t2;

import com.ixrenor.mce.R;
import com.ixrenor.mce.home.AppInfo;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HomeHeader implements Function3 {
    public final boolean $compact;
    public final boolean $expanded;
    public final float $padding;
    public final AppInfo appInfo;

    public HomeHeader(boolean compact, boolean expanded, float padding, AppInfo appInfo) {
        this.$compact = compact;
        this.$expanded = expanded;
        this.$padding = padding;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        e0.s_2 composer = (e0.s_2) o1;
        int changed = (Integer) o2;
        // Layout runs only when composer.N returns true for the low bit and for the test (changed
        // & 0x11) != 16. Changed = 16 makes that test false, while 17 keeps it true. Otherwise
        // composer.Q() runs.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            FillElement fill = androidx.compose.foundation.layout.b_2.a;
            x0.q_2[] colors = new x0.q_2[2];
            long accent = UpdateComponentsKt.ColorAccent;
            colors[0] = new x0.q_2(accent);
            long surface = UpdateComponentsKt.ColorSurface;
            colors[1] = new x0.q_2(surface);
            List list = h1.c_2.I(colors);
            // gradient offsets packed as two floats: (0, 0) to (0, +infinity)
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // Both points share x = 0 and differ only in y, from 0 to positive infinity; each
            // float's raw bits fill one 32-bit half, with x in the upper half.
            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            q0.p_2 headerModifier = androidx.compose.foundation.a_2.a(fill, new x0.y_2(list, start, end));
            n1.l0_2 boxPolicy = r.n_2.e(q0.c_2.d, false);
            int keyHash = Long.hashCode(composer.T);
            m0.h_2 localMap = composer.l();
            q0.p_2 boxModifier = q0.a_2.c(composer, headerModifier);
            p1.z_2 nodeFactory = p1.i_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            p1.h_2 setPolicy = p1.i_2.e;
            e0.b0_2.w(composer, boxPolicy, setPolicy);
            p1.h_2 setLocalMap = p1.i_2.d;
            e0.b0_2.w(composer, localMap, setLocalMap);
            p1.h_2 setKeyHash = p1.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                b.b_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.i_2.c;
            e0.b0_2.w(composer, boxModifier, setModifier);
            boolean compact = this.$compact;
            // Compact uses 12 units of row padding instead of 20. The same flag picks 10 over 16
            // for the gap after the logo, 17 over 20 for the name, 11 over 13 for the subtitle and
            // 4 over 6 between badges.
            float rowPadding = compact ? (float) 12 : 20;
            q0.m_2 modifier = q0.m_2.a;
            q0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, rowPadding).c(fill);
            q0.g_2 centerVertically = q0.c_2.n;
            r.n0_2 rowPolicy = r.m0_2.a(r.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            m0.h_2 rowLocalMap = composer.l();
            q0.p_2 rowModifier = q0.a_2.c(composer, paddedModifier);
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            e0.b0_2.w(composer, rowPolicy, setPolicy);
            e0.b0_2.w(composer, rowLocalMap, setLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                b.b_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            e0.b0_2.w(composer, rowModifier, setModifier);
            c1.b_2 painter = v5.g_2.I(R.drawable.mc_logo, composer);
            boolean expanded = this.$expanded;
            // Logo size is 36 whenever expanded, regardless of compact; otherwise it is 44 for
            // compact and 56 for regular, because expanded is tested first.
            q0.p_2 imageMod = androidx.compose.foundation.layout.b_2.b(modifier, expanded ? 36 : compact ? 44 : 56);
            float padding = this.$padding;
            // The sized modifier is also given 0.4 × padding, so padding 400 yields 160.
            t4.a_2.f(painter, "App Icon", androidx.compose.foundation.layout.b_2.k(imageMod, 0.4F * padding), null, n1.i_2.a, 0.0F, composer,
                    24624, 104);
            r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(modifier, compact ? (float) 10 : 16));
            q0.p_2 weightModifier = r.o0_2.a();
            r.t_2 columnPolicy = r.r_2.a(r.j_2.e, q0.c_2.p, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            m0.h_2 columnLocalMap = composer.l();
            q0.p_2 columnModifier = q0.a_2.c(composer, weightModifier);
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            e0.b0_2.w(composer, columnPolicy, setPolicy);
            e0.b0_2.w(composer, columnLocalMap, setLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                b.b_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            e0.b0_2.w(composer, columnModifier, setModifier);
            String name = appInfo.getName();
            long textColor = x0.q_2.d;
            t2.b(name, null, textColor, compact ? v5.g_2.w(17) : v5.g_2.w(20), d2.l_2.i, 0L, null, null, 0L, 2, false, 1, 0, null,
                    composer, 196992, 3120, 120786);
            t2.b("让学习更有趣", null, x0.q_2.b(textColor, 0.8F), v5.g_2.w(compact ? 11 : 13), null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, composer, 390, 3120, 120818);
            // The badge row exists only when not expanded. Each branch passes its own constant to
            // composer.V, and each V call is followed later by a p(false).
            if (!expanded) {
                composer.V(-1652481071);
                r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
                float spacing = compact ? (float) 4 : 6;
                r.n0_2 badgeRowPolicy = r.m0_2.a(new r.g_2(spacing), centerVertically, composer, 48);
                int badgeRowKeyHash = Long.hashCode(composer.T);
                m0.h_2 badgeRowLocalMap = composer.l();
                q0.p_2 badgeRowModifier = q0.a_2.c(composer, modifier);
                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                e0.b0_2.w(composer, badgeRowPolicy, setPolicy);
                e0.b0_2.w(composer, badgeRowLocalMap, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.K(), badgeRowKeyHash)) {
                    b.b_2.m(badgeRowKeyHash, composer, badgeRowKeyHash, setKeyHash);
                }
                e0.b0_2.w(composer, badgeRowModifier, setModifier);
                UpdateComponentsKt.Badge("教育", composer, 6);
                UpdateComponentsKt.Badge("创造力", composer, 6);
                // A third badge is added only when padding is strictly above 420: padding 420
                // gives two badges, 421 gives three.
                if (Float.compare(padding, 420) > 0) {
                    composer.V(1941717963);
                    UpdateComponentsKt.Badge("协作学习", composer, 6);
                } else {
                    composer.V(35345154);
                }
                // This p(false) pairs with the inner V call, and the p(true) after it pairs with
                // the badge row's X().
                composer.p(false);
                composer.p(true);
            } else {
                composer.V(-1680524415);
            }
            // This p(false) pairs with the outer V. The three p(true) calls then match the column,
            // row and box in that order, which is why the expanded branch, opening no badge row,
            // needs no fourth.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
