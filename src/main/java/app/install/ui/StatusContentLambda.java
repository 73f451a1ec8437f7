/*
 * Draws four small pieces of UI through the composer passed as the second argument: a login button
 * label, an optional tag read from a state, a warning row with an icon and a message, and an
 * install status card. The first argument is never read, and every body except the tag one reads
 * the third as an Integer of changed bits. Each row, column and box node is built by one fixed
 * sequence of composer calls, repeated inline for every node in the class.
 */
package app.install.ui;

import b0.l2_2;
import b0.t2;
import b0.v1_2;

import app.home.b0_2;
import app.home.d3;
import app.home.i1_2;
import app.home.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import n1.l0_2;

import p1.z_2;

import r.m0_2;
import r.n0_2;
import r.t_2;

import app.update2.InstallerState;
import app.update2.InstalledState;
import app.update2.NotInstalledState;
import app.update2.TitleText;
import app.update2.UpdateComponentsKt;

import x0.f0_2;

/**
 * One class serves four bodies chosen by $r8$classId, and the type of f$0 depends on it: i1_2 for
 * 0, d3 for 1, String for 2, InstallerState for any other id. A mismatched capture fails with
 * ClassCastException at the cast.
 */
public final class StatusContentLambda implements Function3 {
    public final int $r8$classId;
    public final Object f$0;

    public StatusContentLambda(int classId, Object captured) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                // Login button label: progress indicator while logging in
                i1_2 loginState = (i1_2) this.f$0;
                s_2 composer = (s_2) obj2;
                int changed = (Integer) obj3;
                // The body runs only when composer.N accepts the low bit of changed and whether
                // changed masked with 17 differs from 16; for example changed 16 passes false as
                // the second argument and changed 17 passes true. When N returns false, only
                // composer.Q runs.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // The value is cast to LoginState, so the state must hold a LoginState or
                    // null; null is not LoginInProgress and shows the plain "Log in" label.
                    if (((LoginState) loginState.getValue()) instanceof LoginInProgress) {
                        // Each branch makes one V call with its own int argument and ends with one
                        // p(false) call.
                        composer.V(491671327);
                        q0.m_2 modifierCompanion = q0.m_2.a;
                        v1_2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 20), x0.q_2.d, 2, 0L, 0, composer, 438, 24);
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 8));
                        t2.b("登录中…", null, 0L, v5.g_2.w(15), d2.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                        composer.p(false);
                    } else {
                        composer.V(492101762);
                        t2.b("登 录", null, 0L, v5.g_2.w(15), d2.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                d3 iconState = (d3) this.f$0;
                s_2 composer = (s_2) obj2;
                // There is no changed-bits check in this body and obj3 is not read. A null value
                // emits nothing between the V and p calls; any other string is drawn with
                // UpdateComponentsKt.Tag.
                String value = (String) iconState.getValue();
                if (value == null) {
                    composer.V(-845322788);
                } else {
                    composer.V(-845322787);
                    UpdateComponentsKt.Tag(value, composer, 0);
                }
                composer.p(false);
                return Unit.INSTANCE;
            }
            case 2: {
                // Warning row with the captured message
                String message = (String) this.f$0;
                s_2 composer = (s_2) obj2;
                int changed = (Integer) obj3;
                // Same gate as the login label: changed 16 makes the second argument false, and a
                // false result runs only composer.Q.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    q0.m_2 modifierCompanion = q0.m_2.a;
                    q0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.e(modifierCompanion, 12);
                    n0_2 rowMeasurePolicy = m0_2.a(r.j_2.a, q0.c_2.m, composer, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    m0.h_2 currentCompositionLocalMap = composer.l();
                    q0.p_2 modifierMaterialize = q0.a_2.c(composer, rowModifier);
                    z_2 nodeFactory = p1.i_2.b;
                    composer.X();
                    // composer.S chooses between k with the node factory and h0; the setter calls
                    // after it run on both paths.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    // The p1.i_2 setters are applied in the order e, d, f, c, and every node in
                    // this class repeats that order.
                    b0_2.w(composer, rowMeasurePolicy, p1.i_2.e);
                    b0_2.w(composer, currentCompositionLocalMap, p1.i_2.d);
                    p1.h_2 setCompositeKeyHash = p1.i_2.f;
                    // The key hash is written only when composer.S is set or the value from
                    // composer.K() differs from the current hash; the same test guards every node
                    // in this class.
                    if (composer.S || !Intrinsics.areEqual(composer.K(), currentCompositeKeyHash)) {
                        b.b_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    b0_2.w(composer, modifierMaterialize, p1.i_2.c);
                    t2.b("⚠️", null, 0L, v5.g_2.w(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 8));
                    // The message gets WarningTextColor; any String, including an empty one, is
                    // drawn as given.
                    t2.b(message, null, UpdateComponentsKt.WarningTextColor, v5.g_2.w(12), d2.l_2.g, 0L, null, null, v5.g_2.w(18), 0, false, 0, 0, null, composer, 200064, 6, 130002);
                    // This p(true) follows the row node's X call, while the p(false) calls
                    // elsewhere follow V calls.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Install status card: not installed, installed with package details, or loading
                InstallerState state = (InstallerState) this.f$0;
                s_2 composer = (s_2) obj2;
                int changed = (Integer) obj3;
                // Read before the gate so both icon boxes below can share the same alignment.
                q0.h_2 centerAlignment = q0.c_2.h;
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // The column is the outer node; each of the three state branches adds its
                    // content inside it, and the single p(true) at the end follows the column's X
                    // call.
                    q0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.a, 32);
                    t_2 columnMeasurePolicy = r.r_2.a(r.j_2.c, q0.c_2.q, composer, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    m0.h_2 currentCompositionLocalMap = composer.l();
                    q0.p_2 modifierMaterialize = q0.a_2.c(composer, columnModifier);
                    z_2 nodeFactory = p1.i_2.b;
                    composer.X();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    // The four setters and nodeFactory are kept in locals because the inner box
                    // and row nodes reuse them.
                    p1.h_2 setMeasurePolicy = p1.i_2.e;
                    b0_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
                    p1.h_2 setCompositionLocalMap = p1.i_2.d;
                    b0_2.w(composer, currentCompositionLocalMap, setCompositionLocalMap);
                    p1.h_2 setCompositeKeyHash = p1.i_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.K(), currentCompositeKeyHash)) {
                        b.b_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    p1.h_2 setModifier = p1.i_2.c;
                    b0_2.w(composer, modifierMaterialize, setModifier);
                    q0.m_2 modifierCompanion = q0.m_2.a;
                    if (state instanceof NotInstalledState) {
                        composer.V(825584337);
                        // The icon sits in its own box node, built with WarningBackgroundColor and
                        // u.e_2.a, which repeats the column's sequence with its own key hash.
                        q0.p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 72), UpdateComponentsKt.WarningBackgroundColor, u.e_2.a);
                        l0_2 boxMeasurePolicy = r.n_2.e(centerAlignment, false);
                        int boxCompositeKeyHash = Long.hashCode(composer.T);
                        m0.h_2 boxCompositionLocalMap = composer.l();
                        q0.p_2 boxModifierMaterialize = q0.a_2.c(composer, iconBoxModifier);
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        b0_2.w(composer, boxMeasurePolicy, setMeasurePolicy);
                        b0_2.w(composer, boxCompositionLocalMap, setCompositionLocalMap);
                        if (composer.S || !Intrinsics.areEqual(composer.K(), boxCompositeKeyHash)) {
                            b.b_2.m(boxCompositeKeyHash, composer, boxCompositeKeyHash, setCompositeKeyHash);
                        }
                        b0_2.w(composer, boxModifierMaterialize, setModifier);
                        t2.b("⚠️", null, 0L, v5.g_2.w(36), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                        composer.p(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 20));
                        // The title says the app is not installed yet; the subtitle below asks the
                        // user to download and install the latest version.
                        t2.b("尚未安装 Minecraft Education", null, UpdateComponentsKt.TitleTextColor, v5.g_2.w(16), d2.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                        t2.b("您的设备上尚未检测到应用，请下载并安装最新版本", androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), UpdateComponentsKt.SubtitleTextColor, v5.g_2.w(12), null, 0L, null, new k2.k_2(3), v5.g_2.w(18), 0, false, 0, 0, null, composer, 3510, 6, 129520);
                        composer.p(false);
                    } else if (state instanceof InstalledState) {
                        composer.V(826203314);
                        // Same box shape as the not-installed branch, but with a fixed long
                        // literal through f0_2.d in place of WarningBackgroundColor.
                        q0.p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 72), f0_2.d(4292672743L), u.e_2.a);
                        l0_2 boxMeasurePolicy = r.n_2.e(centerAlignment, false);
                        int boxCompositeKeyHash = Long.hashCode(composer.T);
                        m0.h_2 boxCompositionLocalMap = composer.l();
                        q0.p_2 boxModifierMaterialize = q0.a_2.c(composer, iconBoxModifier);
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        b0_2.w(composer, boxMeasurePolicy, setMeasurePolicy);
                        b0_2.w(composer, boxCompositionLocalMap, setCompositionLocalMap);
                        if (composer.S || !Intrinsics.areEqual(composer.K(), boxCompositeKeyHash)) {
                            b.b_2.m(boxCompositeKeyHash, composer, boxCompositeKeyHash, setCompositeKeyHash);
                        }
                        b0_2.w(composer, boxModifierMaterialize, setModifier);
                        t2.b("✅", null, 0L, v5.g_2.w(36), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                        composer.p(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 20));
                        t2.b("应用已就绪", null, UpdateComponentsKt.TitleTextColor, v5.g_2.w(16), d2.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                        // This cast cannot fail here, since the branch is entered only after the
                        // instanceof test.
                        InstalledState installedState = (InstalledState) state;
                        // installedVersion must be non-null, because String.concat throws
                        // NullPointerException on a null argument; version 1.2 gives the fixed
                        // prefix followed by 1.2.
                        String versionText = "当前已安装版本: ".concat(installedState.installedVersion);
                        long subtitleColor = UpdateComponentsKt.SubtitleTextColor;
                        t2.b(versionText, androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), subtitleColor, v5.g_2.w(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 12));
                        // A row holding the package-type badge and, for split packages, the split
                        // count.
                        n0_2 badgeRowMeasurePolicy = m0_2.a(r.j_2.a, q0.c_2.n, composer, 48);
                        int rowCompositeKeyHash = Long.hashCode(composer.T);
                        m0.h_2 rowCompositionLocalMap = composer.l();
                        q0.p_2 rowModifierMaterialize = q0.a_2.c(composer, modifierCompanion);
                        composer.X();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        b0_2.w(composer, badgeRowMeasurePolicy, setMeasurePolicy);
                        b0_2.w(composer, rowCompositionLocalMap, setCompositionLocalMap);
                        if (composer.S || !Intrinsics.areEqual(composer.K(), rowCompositeKeyHash)) {
                            b.b_2.m(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash);
                        }
                        b0_2.w(composer, rowModifierMaterialize, setModifier);
                        // isSplitApk picks both the badge label and its color, so the two always
                        // agree: true gives the split label with PrimaryColor, false the single
                        // label with SingleApkColor.
                        String apkType = installedState.isSplitApk ? "APKS (Split APKs)" : "APK (Single)";
                        long badgeColor = installedState.isSplitApk ? UpdateComponentsKt.PrimaryColor : UpdateComponentsKt.SingleApkColor;
                        int splitCount = installedState.splitCount;
                        // x0.q_2.b gets badgeColor and 0.1, and the content lambda wraps a
                        // TitleText built from the same color and label.
                        l2_2.a(null, u.e_2.a(4), x0.q_2.b(badgeColor, 0.1f), 0L, 0.0f, 0.0f, null, m0.j_2.d(519137546, new TitleText(0, badgeColor, apkType), composer), composer, 12582912, 121);
                        // The count is shown only for a split package with a positive count:
                        // isSplitApk true with splitCount 3 prints "包含 3 个分包", while splitCount 0
                        // or a single APK calls V with a different argument and draws nothing.
                        if (!installedState.isSplitApk || splitCount <= 0) {
                            composer.V(1159749139);
                        } else {
                            composer.V(1192102258);
                            r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 8));
                            t2.b("包含 " + splitCount + " 个分包", null, subtitleColor, v5.g_2.w(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        }
                        // These three calls follow, innermost first, the split-count branch's V
                        // call, the badge row node and the InstalledState branch's V call, so
                        // changing the nesting means changing this sequence.
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Any other state, including null (which passes the cast and fails both
                        // instanceof tests), shows only a PrimaryColor progress indicator.
                        composer.V(827989255);
                        v1_2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 48), UpdateComponentsKt.PrimaryColor, 0.0f, 0L, 0, composer, 54, 28);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
