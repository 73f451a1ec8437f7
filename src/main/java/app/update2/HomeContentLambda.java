/*
 * Renders one of three layouts chosen by kind. Kind 0 builds a row with a greeting, a name taken
 * from the current AuthState.User and a clickable element. Kind 1 builds a column with a warning
 * sign, an error message and a button. Any other kind builds a column showing a version label, a
 * changelog and an update name. The fields context, arg and viewModel change meaning per kind and
 * are cast inside each branch, so whoever builds the object must pass the types that branch
 * expects. Each branch wraps its content in the same node set-up steps and either ends with
 * composer.p(true) or calls composer.Q() when composer.N returns false.
 */
package app.update2;

import android.content.Context;

import b0.t2;
import b0.x1_2;

import com.ixrenor.mce.auth.AuthState;

import app.home.d3;
import app.home.CallbackClicks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Composable bodies chosen by kind: greeting row, error column, update info column.
public final class HomeContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the row, 1 the error column, and every other value the
     * update info column.
     */
    public final int kind;
    public final Object context;
    public final Object arg;
    public final Object viewModel;

    /**
     * General constructor. The meaning of the three Object arguments depends on kind, as shown by
     * the casts in invoke.
     */
    public HomeContentLambda(Object context, Object arg, Object viewModel, int kind) {
        this.kind = kind;
        this.context = context;
        this.arg = arg;
        this.viewModel = viewModel;
    }

    /**
     * Fixes kind to 1. arg holds the ErrorState whose message is shown, and viewModel and context
     * feed the button's action.
     */
    public HomeContentLambda(ErrorState error, HomeViewModel viewModel, Context context) {
        this.kind = 1;
        this.arg = error;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        // Each branch compares this value by identity with composer.K() to tell that nothing has
        // been remembered yet.
        e0.d1_2 empty = e0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object viewModel = this.viewModel;
        Object arg = this.arg;
        Object context = this.context;
        switch (kind) {
            case 0:
                {
                    Context ctx = (Context) context;
                    Function0 onClick = (Function0) arg;
                    d3 userState = (d3) viewModel;
                    r.o0_2 rowScope = (r.o0_2) o;
                    e0.s_2 composer = (e0.s_2) o1;
                    // changed is the third argument as a bit mask. composer.N receives bit 1 and
                    // whether changed & 0x11 differs from 16. For example, 17 gives true and 16
                    // gives false. When N returns false the content is skipped and composer.Q()
                    // runs instead.
                    int changed = (Integer) o2;
                    // getClass() only dereferences rowScope, so a null scope fails here with
                    // NullPointerException.
                    rowScope.getClass();
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        q0.g_2 alignment = q0.c_2.n;
                        q0.m_2 modifier = q0.m_2.a;
                        float spacing = 8;
                        q0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 0.0F, spacing,
                                0.0F, 11);
                        r.n0_2 measurePolicy = r.m0_2.a(r.j_2.a, alignment, composer, 48);
                        // The hash of composer.T is compared further down with composer.K().
                        // b.b_2.m runs only when composer.S is true or that value differs, so an
                        // unchanged hash skips the call.
                        int hashCode = Long.hashCode(composer.T);
                        m0.h_2 localMap = composer.l();
                        q0.p_2 materialized = q0.a_2.c(composer, paddedModifier);
                        p1.j_2.c.getClass();
                        p1.z_2 factory = p1.i_2.b;
                        // When composer.S is true the node is made through factory, otherwise
                        // composer.h0() is called. The measure policy, local map, hash and
                        // modifier are then written in that order under the p1.i_2 keys e, d, f
                        // and c.
                        composer.X();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        e0.b0_2.w(composer, measurePolicy, p1.i_2.e);
                        e0.b0_2.w(composer, localMap, p1.i_2.d);
                        p1.h_2 setHash = p1.i_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                            b.b_2.m(hashCode, composer, hashCode, setHash);
                        }
                        e0.b0_2.w(composer, materialized, p1.i_2.c);
                        long greetingSize = v5.g_2.w(11);
                        // The greeting is drawn at size 11 in colorText with no font weight,
                        // unlike the name after it.
                        t2.b("你好，", null, UpdateComponentsKt.colorText, greetingSize, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 3462, 0, 131058);
                        AuthState.User user = (AuthState.User) userState.getValue();
                        String email;
                        String userName;
                        // With no user, or a user without an email, an empty name is shown.
                        // Otherwise the email is passed through StringsKt.substringBefore together with "@".
                        if (user != null && (email = user.getEmail()) != null) {
                            // For example, an email abc@def gives abc. An email with no @ comes
                            // back whole, because the email itself is the fallback argument.
                            userName = StringsKt.substringBefore(email, "@", email);
                        } else {
                            userName = "";
                        }
                        long userNameSize = v5.g_2.w(11);
                        // The name uses colorSuccess and the font weight d2.l_2.g, which sets it
                        // apart from the greeting.
                        t2.b(userName, null, UpdateComponentsKt.colorSuccess, userNameSize, d2.l_2.g, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 200064, 0, 131026);
                        // The same spacing value of 8 that padded the row sizes the gap between
                        // the name and the clickable element.
                        r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(modifier, spacing));
                        // The click action is rebuilt when ctx or onClick changed, or when nothing
                        // is remembered yet (the empty sentinel). Otherwise the cached CallbackClicks is
                        // reused.
                        boolean invalid = composer.h(ctx) | composer.f(onClick);
                        Object cached = composer.K();
                        if (invalid || cached == empty) {
                            cached = new CallbackClicks(ctx, 5, onClick);
                            composer.e0(cached);
                        }
                        // The remembered action becomes the click handler of x1_2.d, whose
                        // modifier is built from 24.
                        x1_2.d((Function0) cached, androidx.compose.foundation.layout.b_2.g(modifier, 24), false, null,
                                composer, 196656);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    ErrorState error = (ErrorState) arg;
                    HomeViewModel homeViewModel = (HomeViewModel) viewModel;
                    Context ctx = (Context) context;
                    r.u_2 columnScope = (r.u_2) o;
                    e0.s_2 composer = (e0.s_2) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    // Same skip check as in kind 0: an unchanged input mask with bit 1 clear sends
                    // control to composer.Q().
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        q0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(
                                androidx.compose.foundation.layout.b_2.a, 24);
                        q0.f horizontalAlignment = q0.c_2.q;
                        // Children of the column are spaced with r.g_2(12) and use the alignment
                        // q0.c_2.q.
                        r.t_2 measurePolicy = r.r_2.a(new r.g_2(12), horizontalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        m0.h_2 localMap = composer.l();
                        q0.p_2 materialized = q0.a_2.c(composer, paddedModifier);
                        p1.j_2.c.getClass();
                        p1.z_2 factory = p1.i_2.b;
                        composer.X();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        e0.b0_2.w(composer, measurePolicy, p1.i_2.e);
                        e0.b0_2.w(composer, localMap, p1.i_2.d);
                        p1.h_2 setHash = p1.i_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                            b.b_2.m(hashCode, composer, hashCode, setHash);
                        }
                        e0.b0_2.w(composer, materialized, p1.i_2.c);
                        // The warning sign is drawn at size 32 with colour 0L, while the other
                        // texts take their colours from UpdateComponentsKt.
                        t2.b("⚠️", null, 0L, v5.g_2.w(32), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                3078, 0, 131062);
                        String message = error.message;
                        long messageSize = v5.g_2.w(14);
                        // error.message is shown at size 14 in colorSecondary and passes k2.k_2(3)
                        // in the same position as the update name in the last branch.
                        t2.b(message, null, UpdateComponentsKt.colorSecondary, messageSize, null, 0L, null,
                                new k2.k_2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                        b0.w_2 buttonColors = b0.x_2.a(UpdateComponentsKt.colorSurface, 0L, 0L, composer, 14);
                        u.d_2 shape = u.e_2.a(10);
                        // A change in homeViewModel or ctx, or an empty slot, builds a new
                        // InstallRetryAction of kind 2, whose invoke calls
                        // checkUpdateOnStart(ctx).
                        boolean invalid = composer.h(homeViewModel) | composer.h(ctx);
                        Object cached = composer.K();
                        if (invalid || cached == empty) {
                            cached = new InstallRetryAction(homeViewModel, ctx, 2);
                            composer.e0(cached);
                        }
                        // The button uses colorSurface colours from b0.x_2.a, a shape of 10 and
                        // reloadButtonLambda as its content.
                        x1_2.b((Function0) cached, null, false, shape, buttonColors, null, null,
                                UpdateDialogComposables.reloadButtonLambda, composer, 805306368, 486);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    // In this branch all three fields hold strings: context is the version label,
                    // arg is the changelog and viewModel is the update name.
                    String versionLabel = (String) context;
                    String changelog = (String) arg;
                    String updateName = (String) viewModel;
                    r.u_2 columnScope = (r.u_2) o;
                    e0.s_2 composer = (e0.s_2) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        q0.m_2 modifier = q0.m_2.a;
                        // The modifier gets padding 12 first and then chains b_2.a onto it.
                        q0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, 12)
                                .c(androidx.compose.foundation.layout.b_2.a);
                        q0.f horizontalAlignment = q0.c_2.q;
                        r.t_2 measurePolicy = r.r_2.a(r.j_2.c, horizontalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        m0.h_2 localMap = composer.l();
                        q0.p_2 materialized = q0.a_2.c(composer, paddedModifier);
                        p1.j_2.c.getClass();
                        p1.z_2 factory = p1.i_2.b;
                        composer.X();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        e0.b0_2.w(composer, measurePolicy, p1.i_2.e);
                        e0.b0_2.w(composer, localMap, p1.i_2.d);
                        p1.h_2 setHash = p1.i_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                            b.b_2.m(hashCode, composer, hashCode, setHash);
                        }
                        e0.b0_2.w(composer, materialized, p1.i_2.c);
                        // The version label is the largest text of the column at size 18, with
                        // colour 0L.
                        t2.b(versionLabel, null, 0L, v5.g_2.w(18), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 3072, 0, 131062);
                        long changelogSize = v5.g_2.w(10);
                        long changelogColor = UpdateComponentsKt.colorText;
                        // Only the changelog gets its own modifier, built from 6 with 13 as the
                        // last argument. It is drawn at size 10 in colorText.
                        t2.b(changelog, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 6, 0.0F, 0.0F, 13),
                                changelogColor, changelogSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                3504, 0, 131056);
                        long updateNameSize = v5.g_2.w(12);
                        d2.l_2 fontWeight = d2.l_2.i;
                        // The update name is drawn at size 12 in colorSuccess with the weight
                        // d2.l_2.i.
                        t2.b(updateName, null, UpdateComponentsKt.colorSuccess, updateNameSize, fontWeight, 0L, null,
                                new k2.k_2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);
                        // Each branch calls composer.p(true) once after its content, matching the
                        // single composer.X() call before it.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
