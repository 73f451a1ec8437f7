/*
 * Each instance fixes a variant number and invoke switches on it, casting both arguments to the
 * types that branch expects. Variants 0 and 5 to 7 re-enter AppTheme.ThemedContent or
 * AppContentKt.AppContent. Variants 8 to 14 emit text, an image or a row of texts through the
 * composer. Variants 1 and 2 combine h4 elements. Variants 3, 4 and 15 upward turn a value into a
 * list, array or scalar, mostly through h1.c_2.d and c0_2.a with a c0_2 field and the n0.a_2
 * scope. Arguments of the wrong type fail the cast with ClassCastException.
 */
package app.tasks;

import b0.t2;

import app.coroutines.u_2;

import com.ixrenor.mce.R;

import kotlin.Unit;

import app.home.b0_2;
import app.home.s_2;

import h4.g_2;
import h4.h_2;

import java.util.ArrayList;
import java.util.List;

import k2.f;
import k2.q_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import l2.o_2;

import n1.i_2;

import p.k0_2;

import p1.z_2;

import q0.m_2;

import r.j_2;
import r.m0_2;
import r.n0_2;
import r.o0_2;

import v.h1_2;

import app.install.ui.InstallScreenKt;

import app.update2.UpdateComponentsKt;

import x0.f0_2;
import x0.i0_2;

import z1.c0_2;

// Shared two-argument lambda: composable bodies, restart lambdas and savers, selected by variant.
public final class ContentLambda implements Function2 {
    /**
     * Set once at construction; any value outside 0 to 28 falls into the default branch of invoke.
     */
    public final int variant;

    /**
     * The first argument is ignored and only the second selects the variant, so ContentLambda(changed, 0)
     * always runs branch 0.
     */
    public ContentLambda(int changed, int variant) {
        this.variant = variant;
    }

    /**
     * Same result as the two-argument constructor, which discards its first argument anyway.
     */
    public ContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                s_2 composer = (s_2) obj;
                AppTheme.ThemedContent(b0_2.y(7), composer);
                return Unit.INSTANCE;
            case 1:
                // Joins with ", ", leaving out the separator only when the text so far is empty:
                // folding elements A then B from "" gives "A", then "A, B".
                String str = (String) obj;
                h4.e_2 element = (h4.e_2) obj2;
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            case 2:
                g_2 coroutineContext = (g_2) obj;
                h4.e_2 element2 = (h4.e_2) obj2;
                // Removes element2's key first so it is never duplicated, then rebuilds the result
                // so that any value found under h4.d_2.d ends up outermost. Traced: with nothing
                // left, element2 alone comes back. With no such value, the pair is (element2,
                // remaining). If that value is all that remains, the pair is (value, element2).
                // Otherwise it is (value, (element2, rest)).
                g_2 remaining = coroutineContext.t(element2.getKey());
                h_2 emptyCoroutineContext = h_2.d;
                if (remaining == emptyCoroutineContext) {
                    return element2;
                }
                h4.d_2 interceptorKey = h4.d_2.d;
                u_2 continuationInterceptor = (u_2) remaining.i(interceptorKey);
                if (continuationInterceptor == null) {
                    return new h4.b_2(element2, remaining);
                }
                g_2 withoutInterceptor = remaining.t(interceptorKey);
                if (withoutInterceptor == emptyCoroutineContext) {
                    return new h4.b_2(continuationInterceptor, element2);
                }
                return new h4.b_2(continuationInterceptor, new h4.b_2(element2, withoutInterceptor));
            case 3:
                n0.a_2 saverScope = (n0.a_2) obj;
                h1_2 listSaveInput = (h1_2) obj2;
                // The boolean passed to h1.c_2.I is true only when the orientation read from
                // listSaveInput.e equals k0_2.Vertical.
                List items = h1.c_2.I(listSaveInput.a.g(), ((k0_2) listSaveInput.e.getValue()) == k0_2.Vertical);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Object item = items.get(i);
                    if (item != null) {
                        n0.b_2 registry = saverScope.e;
                        // Null items are skipped, and so is the check when the scope has no
                        // registry. Any item the registry rejects stops the save, e.g. "item at
                        // index 2 can't be saved: …".
                        if (registry != null && !registry.a(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list is saved as null rather than an empty copy, unlike variant 22.
                if (!items.isEmpty()) {
                    return new ArrayList<>(items);
                }
                return null;
            case 4:
                n0.a_2 saverScope2 = (n0.a_2) obj;
                // Returns the second argument unchanged; the scope is not read.
                return obj2;
            case 5:
                s_2 composer2 = (s_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Guard shared by variants 5, 6 and 8 to 14: composer.N gets bit 0 of the int and
                // whether its two low bits differ from 2. For 3 it gets 1 and true, for 2 it gets
                // 0 and false. When it returns false, only composer.Q runs.
                if (composer2.N(intValue & 1, (intValue & 3) != 2)) {
                    AppContentKt.AppContent(0, composer2);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            case 6:
                s_2 composer3 = (s_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Passes a fixed 6 rather than the incoming int, so ThemedContent sees 0 and
                    // false in its own check.
                    AppTheme.ThemedContent(6, composer3);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
            case 7:
                s_2 composer4 = (s_2) obj;
                // The second argument is ignored, as in variant 0.
                AppContentKt.AppContent(b0_2.y(1), composer4);
                return Unit.INSTANCE;
            case 8:
                s_2 composer5 = (s_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer5.N(intValue3 & 1, (intValue3 & 3) != 2)) {
                    long w = v5.g_2.w(14);
                    // Emits a Chinese prompt asking for an email address, in
                    // InstallScreenKt.HintTextColor at size v5.g_2.w(14).
                    t2.b("请输入邮箱", null, InstallScreenKt.HintTextColor, w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 3462, 0, 131058);
                } else {
                    composer5.Q();
                }
                return Unit.INSTANCE;
            case 9:
                s_2 composer6 = (s_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer6.N(intValue4 & 1, (intValue4 & 3) != 2)) {
                    long w2 = v5.g_2.w(14);
                    // Same layout as variant 8; the Chinese prompt asks for a phone number.
                    t2.b("请输入手机号", null, InstallScreenKt.HintTextColor, w2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 3462, 0, 131058);
                } else {
                    composer6.Q();
                }
                return Unit.INSTANCE;
            case 10:
                s_2 composer7 = (s_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer7.N(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Draws R.drawable.logo with the description "Logo", using a modifier built
                    // from m_2.a and 32.
                    t4.a_2.f(v5.g_2.I(R.drawable.logo, composer7), "Logo", androidx.compose.foundation.layout.b_2.b(m_2.a, 32), null, i_2.b, 0.0f, composer7, 25008, 104);
                } else {
                    composer7.Q();
                }
                return Unit.INSTANCE;
            case 11:
                s_2 composer8 = (s_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer8.N(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Chinese notice that the install-unknown-apps setting is off and that the
                    // user should enable it for this app on the settings page.
                    t2.b("检测到您的设备尚未开启“安装未知应用”权限，这将导致无法安装更新。\n\n请点击下方按钮，在跳转后的设置页面中找到本应用并开启“允许”开关。", null, UpdateComponentsKt.BodyTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 390, 0, 131066);
                } else {
                    composer8.Q();
                }
                return Unit.INSTANCE;
            case 12:
                s_2 composer9 = (s_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer9.N(intValue7 & 1, (intValue7 & 3) != 2)) {
                    q0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(m_2.a, 10, 7);
                    n0_2 rowPolicy = m0_2.a(j_2.f, q0.c_2.n, composer9, 54);
                    // Long.hashCode folds composer.T as (int)(T ^ (T >>> 32)): T = 0x100000002
                    // gives 1 ^ 2 = 3.
                    int compositeHash = Long.hashCode(composer9.T);
                    m0.h_2 localMap = composer9.l();
                    q0.p_2 materialized = q0.a_2.c(composer9, paddedModifier);
                    z_2 nodeFactory = p1.i_2.b;
                    composer9.X();
                    // Variants 12 and 14 repeat the same steps from composer.X() to
                    // composer.p(true). composer.k(nodeFactory) runs when composer.S is true;
                    // otherwise composer.h0() runs.
                    if (composer9.S) {
                        composer9.k(nodeFactory);
                    } else {
                        composer9.h0();
                    }
                    b0_2.w(composer9, rowPolicy, p1.i_2.e);
                    b0_2.w(composer9, localMap, p1.i_2.d);
                    p1.h_2 setCompositeHash = p1.i_2.f;
                    // The hash is written when composer.S is true or when the value K returns
                    // differs from it; an equal stored hash skips b.b_2.m.
                    if (composer9.S || !Intrinsics.areEqual(composer9.K(), Integer.valueOf(compositeHash))) {
                        b.b_2.m(compositeHash, composer9, compositeHash, setCompositeHash);
                    }
                    b0_2.w(composer9, materialized, p1.i_2.c);
                    long w3 = v5.g_2.w(11);
                    long hintColor = f0_2.d(4287774734L);
                    // Size-11 text in a fixed color, suggesting that background running be
                    // allowed, then an 8-unit spacer and a bold link-colored "allow" label.
                    t2.b("建议允许后台常驻，防止使用教育版过程中加速被系统省电中断", o0_2.a(), hintColor, w3, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 3462, 0, 131056);
                    r.c_2.a(composer9, androidx.compose.foundation.layout.b_2.j(m_2.a, 8));
                    long w4 = v5.g_2.w(11);
                    d2.l_2 boldWeight = d2.l_2.i;
                    t2.b("一键允许 >", null, UpdateComponentsKt.LinkColor, w4, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 200070, 0, 131026);
                    composer9.p(true);
                } else {
                    composer9.Q();
                }
                return Unit.INSTANCE;
            case 13:
                s_2 composer10 = (s_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer10.N(intValue8 & 1, (intValue8 & 3) != 2)) {
                    long w5 = v5.g_2.w(16);
                    // A single arrow glyph at size 16 in the body color.
                    t2.b("➔", null, UpdateComponentsKt.BodyTextColor, w5, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 3462, 0, 131058);
                } else {
                    composer10.Q();
                }
                return Unit.INSTANCE;
            case 14:
                s_2 composer11 = (s_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer11.N(intValue9 & 1, (intValue9 & 3) != 2)) {
                    q0.g_2 verticalAlignment = q0.c_2.n;
                    n0_2 rowPolicy2 = m0_2.a(j_2.a, verticalAlignment, composer11, 48);
                    int compositeHash2 = Long.hashCode(composer11.T);
                    m0.h_2 localMap2 = composer11.l();
                    q0.p_2 materialized2 = q0.a_2.c(composer11, m_2.a);
                    z_2 nodeFactory2 = p1.i_2.b;
                    composer11.X();
                    if (composer11.S) {
                        composer11.k(nodeFactory2);
                    } else {
                        composer11.h0();
                    }
                    b0_2.w(composer11, rowPolicy2, p1.i_2.e);
                    b0_2.w(composer11, localMap2, p1.i_2.d);
                    p1.h_2 setCompositeHash2 = p1.i_2.f;
                    if (composer11.S || !Intrinsics.areEqual(composer11.K(), Integer.valueOf(compositeHash2))) {
                        b.b_2.m(compositeHash2, composer11, compositeHash2, setCompositeHash2);
                    }
                    b0_2.w(composer11, materialized2, p1.i_2.c);
                    // A shield emoji at size 20 followed by a bold Chinese title about granting
                    // install permission, in UpdateComponentsKt.TitleColor.
                    t2.b("🛡️ ", null, 0L, v5.g_2.w(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 3078, 0, 131062);
                    d2.l_2 boldWeight2 = d2.l_2.i;
                    t2.b("授权安装权限", null, UpdateComponentsKt.TitleColor, 0L, boldWeight2, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 196998, 0, 131034);
                    composer11.p(true);
                } else {
                    composer11.Q();
                }
                return Unit.INSTANCE;
            case 15:
                n0.a_2 saverScope3 = (n0.a_2) obj;
                z1.g_2 annotatedValue = (z1.g_2) obj2;
                // Two-element array: field e as it stands, then field d saved through c0_2.a.
                return h1.c_2.d(new Object[]{annotatedValue.e, c0_2.a(annotatedValue.d, c0_2.a, saverScope3)});
            case 16:
                n0.a_2 saverScope4 = (n0.a_2) obj;
                // Variants 16, 19, 21 and 28 save a single field; 28 returns the locale's language
                // tag, such as "en-US".
                return ((k2.l_2) obj2).a;
            case 17:
                n0.a_2 saverScope5 = (n0.a_2) obj;
                k2.p_2 transform = (k2.p_2) obj2;
                // Stores the two floats a and b_3 in that order.
                return h1.c_2.d(new Float[]{transform.a, transform.b_3});
            case 18:
                n0.a_2 saverScope6 = (n0.a_2) obj;
                q_2 indent = (q_2) obj2;
                // Both fields are wrapped in o_2 and saved through the same c0_2.q.
                return h1.c_2.d(new Object[]{c0_2.a(new o_2(indent.a), c0_2.q, saverScope6), c0_2.a(new o_2(indent.b), c0_2.q, saverScope6)});
            case 19:
                n0.a_2 saverScope7 = (n0.a_2) obj;
                return ((d2.l_2) obj2).d;
            case 20:
                n0.a_2 saverScope8 = (n0.a_2) obj;
                z1.l_2 rangeValue = (z1.l_2) obj2;
                // Field a is kept as is, while b goes through c0_2.i.
                return h1.c_2.d(new Object[]{rangeValue.a, c0_2.a(rangeValue.b, c0_2.i, saverScope8)});
            case 21:
                n0.a_2 saverScope9 = (n0.a_2) obj;
                return ((k2.a_2) obj2).a;
            case 22:
                n0.a_2 saverScope10 = (n0.a_2) obj;
                List list = (List) obj2;
                // Saves every element through c0_2.b, keeping order and size; an empty input gives
                // an empty list, not null.
                ArrayList arrayList = new ArrayList<>(list.size());
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    arrayList.add(c0_2.a((z1.e_2) list.get(i2), c0_2.b, saverScope10));
                }
                return arrayList;
            case 23:
                n0.a_2 saverScope11 = (n0.a_2) obj;
                z1.m0_2 textRange = (z1.m0_2) obj2;
                // Splits the packed long into its high and low 32 bits: (3L << 32) | 7 becomes [3,
                // 7].
                return h1.c_2.d(new Integer[]{(int) (textRange.a >> 32), (int) (textRange.a & 4294967295L)});
            case 24:
                n0.a_2 saverScope12 = (n0.a_2) obj;
                i0_2 shadow = (i0_2) obj2;
                Object savedColor = c0_2.a(new x0.q_2(shadow.a), c0_2.p, saverScope12);
                Object savedOffset = c0_2.a(new w0.c_2(shadow.b_3), c0_2.r, saverScope12);
                // Three entries: the color saved through c0_2.p, the offset saved through c0_2.r,
                // and field c unchanged.
                return h1.c_2.d(new Object[]{savedColor, savedOffset, shadow.c});
            case 25:
                n0.a_2 saverScope13 = (n0.a_2) obj;
                o_2 textUnit = (o_2) obj2;
                long unspecifiedUnit = o_2.c;
                // An unspecified value is saved as false.
                if (textUnit != null && o_2.a(textUnit.a, unspecifiedUnit)) {
                    return Boolean.FALSE;
                }
                // Any other value becomes a two-element array of what o_2.c and o_2.b extract from
                // the packed long.
                return h1.c_2.d(new Object[]{o_2.c(textUnit.a), new l2.p_2(o_2.b(textUnit.a))});
            case 26:
                n0.a_2 saverScope14 = (n0.a_2) obj;
                w0.c_2 offset = (w0.c_2) obj2;
                // An unspecified value is saved as false.
                if (offset != null && w0.c_2.c(offset.a, 9205357640488583168L)) {
                    return Boolean.FALSE;
                }
                // Each 32-bit half is reinterpreted as float bits: high 0x3F800000 and low
                // 0x40000000 give [1.0, 2.0].
                return h1.c_2.d(new Float[]{Float.intBitsToFloat((int) (offset.a >> 32)), Float.intBitsToFloat((int) (offset.a & 4294967295L))});
            case 27:
                n0.a_2 saverScope15 = (n0.a_2) obj;
                List localeList = (List) ((g2.b_2) obj2).d;
                ArrayList arrayList2 = new ArrayList<>(localeList.size());
                int size3 = localeList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    // Each locale in the list is saved through c0_2.t, keeping order.
                    arrayList2.add(c0_2.a((g2.a_2) localeList.get(i3), c0_2.t, saverScope15));
                }
                return arrayList2;
            case 28:
                n0.a_2 saverScope16 = (n0.a_2) obj;
                return ((g2.a_2) obj2).a.toLanguageTag();
            default:
                n0.a_2 saverScope17 = (n0.a_2) obj;
                k2.i_2 lineHeightStyle = (k2.i_2) obj2;
                // Reached by any variant outside 0 to 28. The third entry is a new k2.g_2 each
                // time and does not depend on lineHeightStyle.
                return h1.c_2.d(new Object[]{new f(lineHeightStyle.a), new k2.h_2(lineHeightStyle.b), new k2.g_2()});
        }
    }
}
