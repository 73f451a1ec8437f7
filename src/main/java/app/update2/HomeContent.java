/*
 * Composable content for one version entry, chosen by mode: mode 0 delegates to
 * LatestVersionIntro, mode 1 builds the layout inline, and any other mode delegates to
 * Description. The inline layout nests a padded column, a full-width row holding a version chip
 * and the release date, then a 12-unit element and the changelog text. Every layout node goes
 * through the same sequence of composer calls. Each node opened with X() is matched later by a
 * p(true), so the three p(true) calls pair with the chip box, the row and the column, in that
 * order.
 */
package app.update2;

import androidx.compose.foundation.layout.FillElement;

import b0.t2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeContent implements Function2 {
    public final int mode;
    public final VersionLog version;

    /**
     * The changed argument is accepted but not stored; only mode and the version entry are kept.
     */
    public HomeContent(VersionLog versionLog, int changed, int mode) {
        this.mode = mode;
        this.version = versionLog;
    }

    /**
     * Defaults to mode 1, the inline layout.
     */
    public HomeContent(VersionLog versionLog) {
        this.mode = 1;
        this.version = versionLog;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    e0.s_2 composer = (e0.s_2) o;
                    // This branch ignores o1 and always passes e0.b0_2.y(1) as the flags value;
                    // the default branch does the same.
                    int flags = e0.b0_2.y(1);
                    UpdateComponentsKt.LatestVersionIntro(version, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    e0.s_2 composer = (e0.s_2) o;
                    int changed = (Integer) o1;
                    // The layout is emitted only when composer.N returns true for the low bit of
                    // changed and for whether its two low bits differ from 2. For changed = 2 that
                    // second argument is false. When N returns false, composer.Q() runs instead of
                    // any layout.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        q0.m_2 modifier = q0.m_2.a;
                        q0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, 16);
                        r.t_2 columnPolicy = r.r_2.a(r.j_2.c, q0.c_2.p, composer, 0);
                        // Each node repeats this order: read the key hash from composer.T and the
                        // local map from composer.l(), combine the modifier, call X(), then call
                        // k(nodeFactory) when S is set or h0() otherwise. Finally, policy, local
                        // map, key hash and modifier are written through e0.b0_2.w with the
                        // matching p1.i_2 setter. Values and setters are paired by position, so
                        // swapping arguments mismatches them.
                        int keyHash = Long.hashCode(composer.T);
                        m0.h_2 localMap = composer.l();
                        q0.p_2 columnModifier = q0.a_2.c(composer, paddedModifier);
                        p1.z_2 nodeFactory = p1.i_2.b;
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        p1.h_2 setPolicy = p1.i_2.e;
                        e0.b0_2.w(composer, columnPolicy, setPolicy);
                        p1.h_2 setLocalMap = p1.i_2.d;
                        e0.b0_2.w(composer, localMap, setLocalMap);
                        p1.h_2 setKeyHash = p1.i_2.f;
                        // The key hash is written only when S is set or the value from K() differs
                        // from the current hash, so an unchanged hash skips the write.
                        if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            b.b_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        p1.h_2 setModifier = p1.i_2.c;
                        e0.b0_2.w(composer, columnModifier, setModifier);
                        FillElement fill = androidx.compose.foundation.layout.b_2.a;
                        r.n0_2 rowPolicy = r.m0_2.a(r.j_2.f, q0.c_2.n, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        m0.h_2 rowLocalMap = composer.l();
                        q0.p_2 rowModifier = q0.a_2.c(composer, fill);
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
                        // The chip's modifier chain starts from the bare modifier rather than the
                        // row's, with ColorChip and the values 8, 10 and 4 applied.
                        q0.p_2 chipModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(modifier,
                                UpdateComponentsKt.ColorChip, u.e_2.a(8)), 10, 4);
                        n1.l0_2 boxPolicy = r.n_2.e(q0.c_2.d, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        m0.h_2 boxLocalMap = composer.l();
                        q0.p_2 boxModifier = q0.a_2.c(composer, chipModifier);
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        e0.b0_2.w(composer, boxPolicy, setPolicy);
                        e0.b0_2.w(composer, boxLocalMap, setLocalMap);
                        if (composer.S || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                            b.b_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        e0.b0_2.w(composer, boxModifier, setModifier);
                        VersionLog version = this.version;
                        // The chip label puts a v before the version name, so versionName 2.1
                        // shows as v2.1, in bold at size 13.
                        String label = "v" + version.versionName;
                        d2.l_2 bold = d2.l_2.i;
                        long labelSize = v5.g_2.w(13);
                        t2.b(label, null, UpdateComponentsKt.ColorSurface, labelSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                        // This p(true) pairs with the chip box's X(), so the date text that
                        // follows is emitted after the box is matched.
                        composer.p(true);
                        String releaseDate = version.date;
                        long dateSize = v5.g_2.w(12);
                        t2.b(releaseDate, null, UpdateComponentsKt.ColorTextSecondary, dateSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        // This p(true) pairs with the row's X(); the 12-unit element and the
                        // changelog follow it.
                        composer.p(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
                        String changelog = version.notes;
                        long changelogSize = v5.g_2.w(13);
                        // The changelog uses ColorTextPrimary passed through x0.q_2.b with 0.8,
                        // size 13, and a second size value of 20.
                        t2.b(changelog, null, x0.q_2.b(UpdateComponentsKt.ColorTextPrimary, 0.8F), changelogSize, null, 0L, null, null, v5.g_2.w(20), 0, false, 0, 0,
                                null, composer, 3456, 6, 130034);
                        // This p(true) pairs with the padded column's X(), the outermost node of
                        // this branch.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    e0.s_2 composer = (e0.s_2) o;
                    int flags = e0.b0_2.y(1);
                    UpdateComponentsKt.Description(version, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
