/*
 * Implements one three-argument callback whose behaviour is chosen by the kind given to the
 * constructor. Kind 0 resolves a font from the style fields of its first argument and sets a b_2
 * span carrying that Typeface over the given range of a Spannable. Kind 1 emits a card with a
 * heading, a message, a link and a close control through the composer argument. Any other kind
 * emits a diagnostics card of StatusRow entries read from a SecurityState. Each branch returns
 * Unit.INSTANCE, and the two UI branches keep their click callbacks in composer storage so that
 * recompositions can reuse them.
 */
package app.ui.diagnostics;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import app.install.ui.ActionLambda;
import app.install.ui.InstallScreenKt;
import app.install.ui.ToggleLambda;
import app.update2.SecurityState;
import app.update2.UpdateComponentsKt;

import b0.t2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import spans.b_2;

import d2.f;
import d2.j_2;
import d2.k_2;
import d2.l_2;
import d2.s_2;

import app.home.b0_2;
import app.home.i1_2;

import e2.m_2;

import h2.c_2;
import h2.d_2;

import m0.h_2;

import outline.ComposeNodeHelper;

import p1.i_2;
import p1.z_2;

import q0.g_2;
import q0.p_2;

import r.m0_2;
import r.n0_2;
import r.n_2;
import r.r_2;
import r.t_2;
import r.u_2;

import u.e_2;

import x0.l0_2;

import z1.f0_2;

// Compose 生成的 Lambda 实现
public final class ComposeLambda implements Function3 {
    /**
     * Which of first/second is meaningful depends on kind: 0 uses a Spannable and c_2, 1 uses i1_2
     * and a Context, and any other value uses SecurityState and a Function0 callback.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * kind is the middle parameter, so callers pass (first, kind, second), while the fields are
     * declared in the order first, second, kind.
     */
    public ComposeLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // Each branch casts the fields and arguments to the types its kind expects. A mismatched
        // type throws ClassCastException, and a null Integer argument throws NullPointerException
        // when it is unboxed.
        switch (kind) {
            case 0: {
                // 解析字体并以 Typeface 区间设置到文本上
                Spannable spanned = (Spannable) first;
                c_2 fontContext = (c_2) second;
                f0_2 input = (f0_2) firstArg;
                int spanStart = (Integer) secondArg;
                int spanEnd = (Integer) thirdArg;

                // Missing style fields fall back to defaults before resolution: weight to l_2.f,
                // the style code to 0 and the synthesis code to 0xFFFF. For example, an input with
                // d == null resolves with intStyle 0.
                d2.q_2 family = input.f;
                l_2 weight = input.c;
                if (weight == null) weight = l_2.f;
                j_2 style = input.d;
                int intStyle = style != null ? style.a : 0;
                k_2 synth = input.e;
                int intSynth = synth != null ? synth.a : 0xFFFF;

                // The font is looked up through fontContext.d: its e field, cast to f, resolves
                // family, weight, style and synthesis to an s_2.
                d_2 registry = fontContext.d;
                s_2 resolved = ((f) registry.e).b(family, weight, intStyle, intSynth);

                Typeface typeface;
                Object value;
                // An s_2 result supplies its Typeface from d. Otherwise a new m_2 is built from
                // the result and the previous registry.j, it replaces registry.j, and its f field
                // supplies the Typeface.
                if (!(resolved instanceof s_2)) {
                    value = registry.j;
                    m_2 newEntry = new m_2(resolved, (m_2) value);
                    registry.j = newEntry;
                    // getClass() throws NullPointerException if no Typeface was produced, so a
                    // null is never handed to the span.
                    value = newEntry.f;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    value = resolved.d;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Text inserted at either edge stays outside the span.
                spanned.setSpan(new b_2(1, typeface), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Spans are added to the caller's Spannable in place; nothing else is returned.
                return Unit.INSTANCE;
            }

            case 1: {
                // 购买提示卡片
                i1_2 state = (i1_2) first;
                Context context = (Context) second;
                l.k_2 instance = (l.k_2) firstArg;
                e0.s_2 composer = (e0.s_2) secondArg;
                Integer changedFlags = (Integer) thirdArg;

                // The first lambda argument serves only this null check; it is not read
                // afterwards.
                instance.getClass();

                // The card modifier is built in this order: the fill element, then a_2.h with 8
                // and mask 13, then the colorCream background, then a colorIvory border of width
                // 1, then a_2.e with 16. The e_2.a(12) shape is built once for the background and
                // again for the border.
                FillElement fillElement = androidx.compose.foundation.layout.b_2.a;
                p_2 card = androidx.compose.foundation.layout.a_2.h(fillElement, 0.0f, (float) 8, 0.0f, 0.0f, 13);

                long colorCreamInt = InstallScreenKt.colorCream;
                p_2 bgMod = androidx.compose.foundation.a_2.b(card, colorCreamInt, e_2.a((float) 12));
                long colorIvoryInt = InstallScreenKt.colorIvory;
                u.d_2 shape = e_2.a((float) 12);
                BorderModifierNodeElement borderMod = new BorderModifierNodeElement(1, new l0_2(colorIvoryInt), shape);
                p_2 finalModifier = androidx.compose.foundation.layout.a_2.e(bgMod.c(borderMod), 16);

                n1.l0_2 boxPolicy = n_2.e(q0.c_2.d, false);

                // The outer node is emitted in this order: key hash, locals, materialized
                // modifier, then either a new node from nodeFactory or a reuse, then the setters.
                // The same sequence repeats for the two nested nodes below.
                int currentCompositeKeyHash = b0_2.n(composer);
                h_2 ctx = composer.l();
                p_2 materialized = q0.a_2.c(composer, finalModifier);

                p1.j_2.c.getClass();
                z_2 nodeFactory = i_2.b;

                // When composer.S is set the node is created through k(nodeFactory); otherwise
                // h0() is called on the existing node.
                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }

                b0_2.w(composer, boxPolicy, i_2.e);
                b0_2.w(composer, ctx, i_2.d);
                Integer keyInt = currentCompositeKeyHash;
                // The key setter runs only on the S path or when the stored value differs from the
                // current hash, so an unchanged key is not written again.
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyInt)) {
                    ComposeNodeHelper.updateNodeKey(keyInt, composer, keyInt, i_2.f);
                }
                b0_2.w(composer, materialized, i_2.c);

                q0.m_2 modMod = q0.m_2.a;
                // A second node opens inside the card, holding the heading row, the message and
                // the link.
                t_2 colPolicy = r_2.a(r.j_2.c, q0.c_2.p, composer, 0);

                int posHash2 = b0_2.n(composer);
                h_2 ctx2 = composer.l();
                p_2 colInheritedMod = q0.a_2.c(composer, modMod);

                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }

                b0_2.w(composer, colPolicy, i_2.e);
                b0_2.w(composer, ctx2, i_2.d);
                Integer keyInt2 = posHash2;
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyInt2)) {
                    ComposeNodeHelper.updateNodeKey(keyInt2, composer, keyInt2, i_2.f);
                }
                b0_2.w(composer, colInheritedMod, i_2.c);

                g_2 vAlignMiddle = q0.c_2.n;
                // A third node opens inside the second and holds the icon text and the heading
                // text, separated by a width spacer of 6.
                n0_2 rowPolicy = m0_2.a(r.j_2.a, vAlignMiddle, composer, 48);

                int posHash3 = b0_2.n(composer);
                h_2 ctx3 = composer.l();
                p_2 rowInheritedMod = q0.a_2.c(composer, modMod);

                composer.X();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }

                b0_2.w(composer, rowPolicy, i_2.e);
                b0_2.w(composer, ctx3, i_2.d);
                Integer keyInt3 = posHash3;
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyInt3)) {
                    ComposeNodeHelper.updateNodeKey(keyInt3, composer, keyInt3, i_2.f);
                }
                b0_2.w(composer, rowInheritedMod, i_2.c);

                // Text sizes are computed by v5.g_2.w on each composition, here 14 for both the
                // icon and the heading.
                long txtSp14 = v5.g_2.w(14);
                t2.b("🛡️", null, 0L, txtSp14, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);

                r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(modMod, 6));

                long txtSp14_2 = v5.g_2.w(14);
                t2.b("购买提示", null, InstallScreenKt.colorSlate, txtSp14_2, l_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);

                // Closes the innermost node, so the spacer and message that follow belong to the
                // second node.
                composer.p(true);

                r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modMod, (float) 8));

                long txtSp12 = v5.g_2.w(12);
                long txtSp20 = v5.g_2.w(20);
                t2.b("此安装包面向于购买了星河数码 & 云帆书院的社区会员使用。如果您没有账户，可以在淘宝搜索「星河数码」购买会员，我们会有专家小组老师为您对接。", null, InstallScreenKt.colorMint, txtSp12, null, 0L, null, null, txtSp20, 0, false, 0, 0, null, composer, 3456, 6, 130034);

                r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modMod, 10));

                long linkTxtSp13 = v5.g_2.w(13);
                l_2 linkFontWeight = l_2.i;
                long linkColorInt = InstallScreenKt.colorStone;

                // The link callback is rebuilt only when composer.h reports a changed context or
                // the stored slot holds the e0.l_2.a marker; otherwise the stored ActionLambda is
                // reused.
                boolean hasChanged = composer.h(context);
                Object markerFlag = composer.K();
                if (hasChanged || markerFlag == e0.l_2.a) {
                    markerFlag = new ActionLambda(context, 0);
                    composer.e0(markerFlag);
                }
                t2.b("前往淘宝购买 🔗", androidx.compose.foundation.a_2.e(modMod, false, null, (Function0) markerFlag, 7), linkColorInt, linkTxtSp13, linkFontWeight, 0L, k2.l_2.c, null, 0L, 0, false, 0, 0, null, composer, 100863366, 0, 130768);

                // Closes the second node; the close control that follows is emitted directly
                // inside the outer card.
                composer.p(true);

                p_2 closeAlign = androidx.compose.foundation.layout.a_2.c(q0.c_2.f);

                // The close callback follows the same caching rule, keyed on state, and wraps it
                // in ToggleLambda with code 1.
                boolean hasChanged2 = composer.f(state);
                Object markerFlag2 = composer.K();
                if (hasChanged2 || markerFlag2 == e0.l_2.a) {
                    markerFlag2 = new ToggleLambda(state, 1);
                    composer.e0(markerFlag2);
                }

                p_2 addClickClose = androidx.compose.foundation.a_2.e(closeAlign, false, null, (Function0) markerFlag2, 7);
                p_2 spacer4 = androidx.compose.foundation.layout.a_2.e(addClickClose, 4);

                long txtSp16 = v5.g_2.w(16);
                t2.b("✕", spacer4, colorIvoryInt, txtSp16, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);

                // Closes the outer node, so the three p(true) calls balance the three opened
                // nodes.
                composer.p(true);

                return Unit.INSTANCE;
            }

            default: {
                // 设备环境诊断卡片
                SecurityState secState = (SecurityState) first;
                Function0 requestPermCb = (Function0) second;
                u_2 instance = (u_2) firstArg;
                e0.s_2 composer = (e0.s_2) secondArg;
                int parameter = (Integer) thirdArg;

                instance.getClass();

                // The parameter bits decide whether content is emitted. For example, parameter 16
                // gives (16 & 0x11) == 16, so the second argument is false and bit 0 is 0.
                // Parameter 17 gives 17 != 16, so the second argument is true and bit 0 is 1. When
                // N returns false, only composer.Q() runs.
                if (composer.N(parameter & 1, (parameter & 0x11) != 16)) {
                    q0.m_2 modMod = q0.m_2.a;
                    p_2 paddedMod = androidx.compose.foundation.layout.a_2.e(modMod, 16);

                    t_2 colPolicy = r_2.a(r.j_2.c, q0.c_2.p, composer, 0);

                    // Unlike kind 1, the key hash here comes from Long.hashCode of composer.T
                    // rather than b0_2.n.
                    int hashCode = Long.hashCode(composer.T);
                    h_2 ctx = composer.l();
                    p_2 materialized = q0.a_2.c(composer, paddedMod);

                    p1.j_2.c.getClass();
                    z_2 obRef = i_2.b;

                    composer.X();
                    if (composer.S) {
                        composer.k(obRef);
                    } else {
                        composer.h0();
                    }

                    b0_2.w(composer, colPolicy, i_2.e);
                    b0_2.w(composer, ctx, i_2.d);
                    Integer keyHash = hashCode;
                    if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        ComposeNodeHelper.updateNodeKey(keyHash, composer, keyHash, i_2.f);
                    }
                    b0_2.w(composer, materialized, i_2.c);

                    long txtSp14 = v5.g_2.w(14);
                    t2.b("设备环境诊断", null, UpdateComponentsKt.colorSuccess, txtSp14, l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);

                    r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(modMod, 12));

                    // The MIUI row appears only on MIUI. It reports success when optimization is
                    // off, which is why !miuiOpt is passed as the status flag.
                    boolean isMiui = secState.isMiui;
                    if (isMiui) {
                        composer.V(-1313059180);
                        boolean miuiOpt = secState.isMiuiOptimized;
                        String statStr = miuiOpt ? "已启用 (建议关闭)" : "已关闭";
                        UpdateComponentsKt.StatusRow("MIUI 系统优化", statStr, !miuiOpt, null, composer, 6, 8);
                    } else {
                        composer.V(-1334802363);
                    }
                    // Each V group, in either branch, is closed by p(false). Both else branches
                    // open a group with the same key even though they emit nothing.
                    composer.p(false);

                    // The signature row appears only when isInstalled is true, and its status flag
                    // is the match result itself.
                    boolean isInstalled = secState.isInstalled;
                    if (isInstalled) {
                        composer.V(-1312780614);
                        boolean sigMatch = secState.isSignatureMatch;
                        String sigText = sigMatch ? "验证通过" : "签名不匹配";
                        UpdateComponentsKt.StatusRow("官方签名验证", sigText, sigMatch, null, composer, 6, 8);
                    } else {
                        composer.V(-1334802363);
                    }
                    composer.p(false);

                    // The permission row is always shown. If canRequestInstall is false, the text
                    // becomes the unauthorized label, the status flag is false and builderEnabled
                    // is true. So the flag passed to a_2.e is true only while permission is
                    // missing.
                    boolean reqInstall = secState.canRequestInstall;
                    String reqText = reqInstall ? "已允许" : "未授权 (点击修复)";
                    boolean builderEnabled = !reqInstall;

                    // The ForwardingClick wrapping requestPermCb is cached in composer storage and
                    // rebuilt only when the callback changes or the marker is found.
                    boolean chn = composer.f(requestPermCb);
                    Object flag = composer.K();
                    if (chn || flag == e0.l_2.a) {
                        flag = new app.update2.ForwardingClick(requestPermCb, 1);
                        composer.e0(flag);
                    }

                    UpdateComponentsKt.StatusRow("安装未知应用权限", reqText, reqInstall, androidx.compose.foundation.a_2.e(modMod, builderEnabled, null, (Function0) flag, 6), composer, 6, 0);

                    // Closes the node opened for the diagnostics card.
                    composer.p(true);
                } else {
                    composer.Q();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
