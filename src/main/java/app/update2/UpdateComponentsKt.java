/*
 * Builds an app-update screen with Jetpack Compose. UpdateScreen gets a HomeViewModel, turns its
 * flows and a few locally held values into state, and builds a chain of install, permission and
 * settings handlers. It hands all of these to a scaffold whose content is HomeUpdateScreen. The
 * other functions draw cards, rows, dialogs and a button, and within this file VersionInfoRow
 * calls InfoRow and LatestVersionIntro calls Description. Each computes a dirty mask from its
 * inputs, picks the body or composer.Q through composer.N, and normally ends by setting scope.d to
 * an object built from its own arguments, several classes being shared and told apart by an int
 * selector.
 */
package app.update2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.install.ui.ActionLambda;
import app.install.ui.StatusContentLambda;
import app.install.ui.TextLambda;
import app.ui.diagnostics.ComposeLambda;

import b0.l2_2;
import b0.t2;
import b0.x1_2;

import com.ixrenor.mce.api.AppRepository;
import com.ixrenor.mce.home.AppInfo;

import app.home.c2_2;
import app.home.BatterySettingsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import relay.Active;
import relay.RelayState;
import relay.Starting;

public abstract class UpdateComponentsKt {
    public static final int stable;
    public static final long primaryBlue;
    public static final long accentBlue;
    public static final long background;
    public static final long textPrimary;
    public static final long textSecondary;
    public static final long amberLight;
    public static final long blueLight;
    public static final long greenLight;
    public static final long successGreen;
    public static final long darkGreen;
    public static final long redLight;
    public static final long errorRed;

    // Colours used by the update screen (ARGB).
    static {
        stable = 0;
        // Each colour is made by passing a fixed literal to x0.f0_2.d, and the methods below read
        // these base longs directly, not the aliases.
        primaryBlue = x0.f0_2.d(4280640491L);
        accentBlue = x0.f0_2.d(4282090230L);
        background = x0.f0_2.d(4294507260L);
        textPrimary = x0.f0_2.d(4280166715L);
        textSecondary = x0.f0_2.d(4284773515L);
        amberLight = x0.f0_2.d(4294966251L);
        blueLight = x0.f0_2.d(4293916415L);
        greenLight = x0.f0_2.d(4293983732L);
        successGreen = x0.f0_2.d(4279673674L);
        darkGreen = x0.f0_2.d(4279599165L);
        redLight = x0.f0_2.d(4294898418L);
        errorRed = x0.f0_2.d(4290321436L);
    }

    // The same palette under the names the screen's parts read.
    public static final int componentFlags = stable;
    public static final long colorText = textSecondary;
    public static final long colorSecondary = textSecondary;
    public static final long colorSuccess = primaryBlue;
    public static final long colorSurface = primaryBlue;
    public static final long ColorAccent = accentBlue;
    public static final long ColorSurface = primaryBlue;
    public static final long ColorChip = blueLight;
    public static final long ColorTextPrimary = textPrimary;
    public static final long ColorTextSecondary = textSecondary;
    public static final long accentColor = primaryBlue;
    public static final long primaryTextColor = textPrimary;
    public static final long secondaryTextColor = textSecondary;
    public static final long updateTitleColor = darkGreen;
    public static final long updateButtonColor = successGreen;
    public static final long pendingColor = x0.f0_2.d(4294286859L);
    public static final long TitleTextColor = textPrimary;
    public static final long SubtitleTextColor = textSecondary;
    public static final long WarningBackgroundColor = amberLight;
    public static final long WarningTextColor = errorRed;
    public static final long PrimaryColor = primaryBlue;
    public static final long SingleApkColor = successGreen;
    public static final long BodyTextColor = textSecondary;
    public static final long LinkColor = primaryBlue;
    public static final long TitleColor = textPrimary;

    public static final void AppInfoHeader(AppInfo info, e0.s_2 composer, int changed) {
        composer.W(955626575);
        // A true composer.h(info) sets 4 and a false one sets 2, merged with changed. With changed
        // 0, a false check gives 2, 2 & 3 is 2, and composer.N gets false. A true check gives 4, 4
        // & 3 is 0, and it gets true.
        int dirty = (composer.h(info) ? 4 : 2) | changed;
        boolean defaultFlag = false;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // screenWidthDp is an int widened to float. Below 400 counts as compact and below 320
            // as very compact, so a 360 dp screen gives true and false, and a 300 dp screen gives
            // true for both. defaultFlag only supplies the false branch.
            float screenWidth = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            boolean isCompact = Float.compare(screenWidth, 400) < 0;
            boolean isVeryCompact = Float.compare(screenWidth, 320) < 0 ? true : defaultFlag;
            x1_2.c(androidx.compose.foundation.layout.b_2.a, u.e_2.a(16), x1_2.f(accentBlue, composer), null, null,
                    m0.j_2.d(-1642910783, new HomeHeader(isCompact, isVeryCompact, screenWidth, info), composer),
                    composer, 196614, 24);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // VersionInfoRow stores the same InstallActionLambda class with selector 1; here the
            // selector is 0.
            scope.d = new InstallActionLambda(info, changed, 0);
        }
    }

    public static final void ActionRow(SecurityState state, Function0 onClick, e0.s_2 composer, int changed) {
        composer.W(103577701);
        // Only state is checked, so onClick reaches dirty only through changed. The mask 0x13
        // keeps bits 0, 1 and 4, and 18 is bits 1 and 4. With changed 16 and a false check, dirty
        // is 18 and composer.N gets false; with changed 0 it is 2 and N gets true.
        int dirty = (composer.f(state) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            x1_2.c(androidx.compose.foundation.layout.b_2.a, u.e_2.a(16), x1_2.f(x0.q_2.d, composer), x1_2.g(1, 62), null,
                    m0.j_2.d(715593651, new ComposeLambda(state, 2, onClick), composer), composer, 196614, 16);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // UpdateComponentsRecompose is shared with ConfirmDialog (selector 3) and UpdateScreen
            // (selector 4); selector 2 carries state and onClick.
            scope.d = new UpdateComponentsRecompose(changed, 2, state, onClick);
        }
    }

    public static final void StatusRow(String label, String value, boolean active, q0.p_2 modifier, e0.s_2 composer,
            int changed, int defaults) {
        composer.W(-1403962839);
        // label has no check of its own, so its bits come only from changed. value sets 32 or 16,
        // and active sets 256 or 128.
        int dirty = changed | (composer.f(value) ? 32 : 16) | (composer.g(active) ? 256 : 128);
        // Bit value 8 in defaults marks modifier as not supplied. dirty then gets 0xc00 without
        // checking modifier, and the body swaps in q0.m_2.a.
        int modifierDefault = defaults & 8;
        q0.p_2 usedModifier;
        int dirtyFull;
        if (modifierDefault != 0) {
            dirtyFull = dirty | 0xc00;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyFull = dirty | (composer.f(modifier) ? 2048 : 1024);
        }
        // 0x493 is 1171, and 1170 is the same without bit 0. So composer.N gets false only when
        // bit 0 is clear and bits 1, 4, 7 and 10 are all set. An example is changed 2 with every
        // check false: 2 | 16 | 128 | 1024 = 1170.
        if (composer.N(dirtyFull & 1, (dirtyFull & 0x493) != 1170)) {
            q0.p_2 emptyModifier = q0.m_2.a;
            if (modifierDefault != 0) {
                usedModifier = emptyModifier;
            }
            // When the default was taken, usedModifier already holds q0.m_2.a here, so the object
            // stored at the end receives it, while defaults still carries the bit.
            q0.p_2 filled = usedModifier.c(androidx.compose.foundation.layout.b_2.a);
            float spacing = 4;
            q0.p_2 padded = androidx.compose.foundation.layout.a_2.g(filled, 0.0F, spacing, 1);
            r.e_2 arrangement = r.j_2.f;
            q0.g_2 verticalAlignment = q0.c_2.n;
            r.n0_2 rowPolicy = r.m0_2.a(arrangement, verticalAlignment, composer, 54);
            // The key comes from composer.T. The setter call below runs only when composer.S is
            // true or composer.K() differs from this key, and the inner row repeats the same test
            // with its own key.
            int compositeKey = Long.hashCode(composer.T);
            m0.h_2 localMap = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            p1.z_2 constructor = p1.i_2.b;
            // Each composer.X() is paired with one composer.p(true) at the end of the body. The
            // outer row opens first and closes last, so the pairs must stay nested in this order.
            composer.X();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            p1.h_2 setMeasurePolicy = p1.i_2.e;
            e0.b0_2.w(composer, rowPolicy, setMeasurePolicy);
            p1.h_2 setLocalMap = p1.i_2.d;
            e0.b0_2.w(composer, localMap, setLocalMap);
            p1.h_2 setCompositeKey = p1.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                b.b_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p1.h_2 setModifier = p1.i_2.c;
            e0.b0_2.w(composer, materialized, setModifier);
            long labelSize = v5.g_2.w(12);
            t2.b(label, null, textSecondary, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                    131058);
            r.n0_2 innerPolicy = r.m0_2.a(r.j_2.a, verticalAlignment, composer, 48);
            int innerKey = Long.hashCode(composer.T);
            m0.h_2 innerLocalMap = composer.l();
            q0.p_2 innerMaterialized = q0.a_2.c(composer, emptyModifier);
            composer.X();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            e0.b0_2.w(composer, innerPolicy, setMeasurePolicy);
            e0.b0_2.w(composer, innerLocalMap, setLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), innerKey)) {
                b.b_2.m(innerKey, composer, innerKey, setCompositeKey);
            }
            e0.b0_2.w(composer, innerMaterialized, setModifier);
            long valueSize = v5.g_2.w(12);
            d2.l_2 valueWeight = d2.l_2.g;
            // value and the indicator glyph share one colour choice: successGreen when active,
            // errorRed otherwise.
            long inactiveColor = errorRed;
            long activeColor = successGreen;
            // dirtyFull >> 3 & 0xe moves value's check bits down to the text call's first
            // parameter. With a true check, 32 >> 3 is 4, and 0x30c00 is ORed on.
            t2.b(value, null, active ? activeColor : inactiveColor, valueSize, valueWeight, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, dirtyFull >> 3 & 0xe | 0x30c00, 0, 131026);
            r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(emptyModifier, spacing));
            // active selects one of two glyphs, drawn at size 8 after a spacer that takes the same
            // spacing of 4 used for the row padding.
            t2.b(active ? "\u25cf" : "\u25cb", null, active ? activeColor : inactiveColor, v5.g_2.w(8), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // The original changed and defaults are stored, so a later call repeats the same
            // default handling.
            scope.d = new UpdateDialogContent(label, value, active, usedModifier, changed, defaults);
        }
    }

    public static final void UpdateScreen(Function0 onBack, HomeViewModel viewModel, e0.s_2 composer, int changed) {
        composer.W(-85109331);
        // ORing 0x10 forces bit 4. The test against 18 then depends only on bits 0 and 1, and
        // composer.N gets false only when dirty & 3 is 2.
        int dirty = changed | 0x10;
        HomeViewModel finalViewModel;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            composer.S();
            HomeViewModel model;
            // The passed viewModel is reused only when bit 0 of changed is set and composer.x()
            // returns false. Otherwise a model is looked up from the owner returned by l3.a_2.a.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                model = viewModel;
            } else {
                b.m_2 owner = l3.a_2.a(composer);
                // With no owner, the error call receives the message and the method returns before
                // any state is read or anything is set on a scope.
                if (owner == null) {
                    androidx.lifecycle.k_2.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                k3.c_2 extras = owner.d();
                model = (HomeViewModel) h1.c_2.a0(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class), owner, extras, composer);
            }
            composer.q();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // Each e0.b0_2.j call turns one flow into a state. The local names differ from the
            // model's fields: checkResultState reads appInfoState, versionState reads
            // appInstallState, permissionState reads vpnState, dialogState reads vpnServiceStatus
            // and relayState reads loadingState.
            e0.i1_2 sessionState = e0.b0_2.j(app.install.ui.AuthSession.userState, composer);
            e0.i1_2 checkResultState = e0.b0_2.j(model.appInfoState, composer);
            e0.i1_2 versionState = e0.b0_2.j(model.appInstallState, composer);
            e0.i1_2 progressState = e0.b0_2.j(model.installStatusFlow, composer);
            e0.i1_2 installerUpdateState = e0.b0_2.j(model.updateState, composer);
            e0.i1_2 installState = e0.b0_2.j(model.errorState, composer);
            e0.i1_2 permissionState = e0.b0_2.j(model.vpnState, composer);
            e0.i1_2 dialogState = e0.b0_2.j(model.vpnServiceStatus, composer);
            e0.i1_2 relayState = e0.b0_2.j(model.loadingState, composer);
            // The blocks below share one pattern. composer.K() is compared with the sentinel
            // e0.l_2.a, and a new object is built and passed to composer.e0 only on that match, or
            // when one of the listed input checks returns true. waitingState starts FALSE, and
            // messageState and pendingState start null.
            Object waitingCache = composer.K();
            e0.d1_2 empty = e0.l_2.a;
            if (waitingCache == empty) {
                waitingCache = e0.b0_2.r(Boolean.FALSE);
                composer.e0(waitingCache);
            }
            e0.i1_2 waitingState = (e0.i1_2) waitingCache;
            Object messageCache = composer.K();
            if (messageCache == empty) {
                messageCache = e0.b0_2.r(null);
                composer.e0(messageCache);
            }
            e0.i1_2 messageState = (e0.i1_2) messageCache;
            Object pendingCache = composer.K();
            if (pendingCache == empty) {
                pendingCache = e0.b0_2.r(null);
                composer.e0(pendingCache);
            }
            e0.i1_2 pendingState = (e0.i1_2) pendingCache;
            boolean contextChanged = composer.h(context);
            Object checkerCache = composer.K();
            if (contextChanged || checkerCache == empty) {
                // checkInstallAllowed is rebuilt whenever composer.h(context) returns true. Every
                // handler below that receives it also lists it among its own checks, so a new
                // check rebuilds each of them.
                checkerCache = new ActionLambda(context, 1);
                composer.e0(checkerCache);
            }
            Function0 checkInstallAllowed = (Function0) checkerCache;
            Object allowedCache = composer.K();
            if (allowedCache == empty) {
                // The state is seeded by invoking the check once, under the sentinel only, so a
                // rebuilt checkInstallAllowed does not reseed it. The state is then handed to
                // BatterySettingsResult and LifecycleEffect, each built with the current check.
                allowedCache = e0.b0_2.r(checkInstallAllowed.invoke());
                composer.e0(allowedCache);
            }
            e0.i1_2 installAllowedState = (e0.i1_2) allowedCache;
            Object requestingCache = composer.K();
            if (requestingCache == empty) {
                requestingCache = e0.b0_2.r(Boolean.FALSE);
                composer.e0(requestingCache);
            }
            e0.i1_2 requestingState = (e0.i1_2) requestingCache;
            // A new androidx.lifecycle.h0_2(14) contract is created for each launcher on every
            // pass. Their callbacks are rebuilt only under the sentinel-or-check rule.
            androidx.lifecycle.h0_2 settingsContract = new androidx.lifecycle.h0_2(14);
            boolean checkerChanged = composer.f(checkInstallAllowed);
            Object settingsCallback = composer.K();
            if (checkerChanged || settingsCallback == empty) {
                settingsCallback = new BatterySettingsResult(checkInstallAllowed, 2, installAllowedState);
                composer.e0(settingsCallback);
            }
            c.h_2 settingsLauncher = h1.c_2.P(settingsContract, (Function1) settingsCallback, composer);
            // The order of steps matters, because each reads the one before it. The settings
            // launcher feeds requestInstall, which feeds the permission callback, whose launcher
            // feeds onInstall. A change to any earlier link must appear in the checks of the later
            // ones, as it does here.
            boolean requestInvalid = composer.f(checkInstallAllowed) | composer.h(context) | composer.h(settingsLauncher);
            Object requestCache = composer.K();
            if (requestInvalid || requestCache == empty) {
                requestCache = new HomeDialogAction(checkInstallAllowed, context, settingsLauncher, 4);
                composer.e0(requestCache);
            }
            Function0 requestInstall = (Function0) requestCache;
            boolean linkChanged = composer.h(context);
            Object linkCache = composer.K();
            if (linkChanged || linkCache == empty) {
                linkCache = new OpenPackageAction(8, context);
                composer.e0(linkCache);
            }
            Function1 openLink = (Function1) linkCache;
            androidx.lifecycle.h0_2 permissionContract = new androidx.lifecycle.h0_2(14);
            // The permission callback also receives openLink, pendingState and requestingState. Of
            // these, only openLink is checked; the two holders come from sentinel-only slots.
            boolean handlerInvalid = composer.h(model) | composer.h(context) | composer.f(openLink)
                    | composer.f(checkInstallAllowed) | composer.f(requestInstall);
            Object permissionCallback = composer.K();
            if (handlerInvalid || permissionCallback == empty) {
                Function0 requestTemp;
                Function0 checkerTemp;
                permissionCallback = new PermissionResultHandler(model, context, pendingState, openLink,
                        checkerTemp = checkInstallAllowed, requestTemp = requestInstall, requestingState);
                checkInstallAllowed = checkerTemp;
                requestInstall = requestTemp;
                composer.e0(permissionCallback);
            }
            c.h_2 permissionLauncher = h1.c_2.P(permissionContract, (Function1) permissionCallback, composer);
            boolean installInvalid = composer.h(context) | composer.h(permissionLauncher) | composer.h(model)
                    | composer.f(checkInstallAllowed) | composer.f(requestInstall);
            Object installCache = composer.K();
            if (installInvalid || installCache == empty) {
                c.h_2 launcherTemp;
                installCache = new InstallRequestHandler(context, launcherTemp = permissionLauncher, model,
                        checkInstallAllowed, requestInstall, requestingState);
                permissionLauncher = launcherTemp;
                composer.e0(installCache);
            }
            Function1 onInstall = (Function1) installCache;
            androidx.lifecycle.t_2 lifecycleOwner =
                    (androidx.lifecycle.t_2) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean observerInvalid = composer.f(checkInstallAllowed) | composer.h(model) | composer.h(context)
                    | composer.h(lifecycleOwner);
            Object observerCache = composer.K();
            if (observerInvalid || observerCache == empty) {
                Context contextTemp;
                LifecycleEffect observer = new LifecycleEffect(lifecycleOwner, checkInstallAllowed, model,
                        contextTemp = context, installAllowedState);
                context = contextTemp;
                composer.e0(observer);
                observerCache = observer;
            }
            // e0.b0_2.c receives lifecycleOwner along with the LifecycleEffect. That object is
            // rebuilt when the check, model, context or owner check returns true, and it is the
            // second receiver of installAllowedState.
            e0.b0_2.c(lifecycleOwner, (Function1) observerCache, composer);
            boolean loadInvalid = composer.h(context) | composer.h(model);
            Object loadCache = composer.K();
            if (loadInvalid || loadCache == empty) {
                loadCache = new InitialLoadEffect(context, model, null);
                composer.e0(loadCache);
            }
            Function2 initialLoad = (Function2) loadCache;
            // InitialLoadEffect is keyed on the constant Unit.INSTANCE. The next two e0.b0_2.d
            // calls are keyed on current state values: the HomeState from checkResultState, and
            // the canRequestInstall Boolean read from permissionState.
            e0.b0_2.d(composer, Unit.INSTANCE, initialLoad);
            HomeState checkValue = (HomeState) checkResultState.getValue();
            boolean checkInvalid = composer.f(checkResultState) | composer.h(model) | composer.h(context);
            Object checkEffect = composer.K();
            e0.i1_2 checkResultRef;
            if (!checkInvalid && checkEffect != empty) {
                checkResultRef = checkResultState;
            } else {
                Context contextTemp;
                HomeViewModel modelTemp;
                InstalledStateEffect checkCallback = new InstalledStateEffect(modelTemp = model, contextTemp = context,
                        checkResultRef = checkResultState, null, 2);
                model = modelTemp;
                context = contextTemp;
                composer.e0(checkCallback);
                checkEffect = checkCallback;
            }
            e0.b0_2.d(composer, checkValue, (Function2) checkEffect);
            // InstallerUpdateEffect is built with the waiting and message holders,
            // installerUpdateState and checkResultState, besides model and context. It is rebuilt
            // when any of the five checks, including those on permissionState and
            // installerUpdateState, returns true.
            Boolean permissionResult = ((SecurityState) permissionState.getValue()).canRequestInstall;
            boolean permissionInvalid = composer.f(permissionState) | composer.f(installerUpdateState) | composer.h(model)
                    | composer.h(context) | composer.f(checkResultRef);
            Object permissionEffect = composer.K();
            e0.i1_2 installerUpdateRef;
            e0.i1_2 messageRef;
            if (!permissionInvalid && permissionEffect != empty) {
                installerUpdateRef = installerUpdateState;
                messageRef = messageState;
            } else {
                e0.i1_2 checkTemp;
                e0.i1_2 permissionTemp;
                permissionEffect = new InstallerUpdateEffect(model, context, permissionTemp = permissionState,
                        waitingState, messageRef = messageState, installerUpdateRef = installerUpdateState,
                        checkTemp = checkResultRef, null);
                permissionState = permissionTemp;
                checkResultRef = checkTemp;
                composer.e0(permissionEffect);
            }
            e0.b0_2.d(composer, permissionResult, (Function2) permissionEffect);
            InstallerUpdateState installerValue = (InstallerUpdateState) installerUpdateRef.getValue();
            AvailableUpdate available;
            if (installerValue instanceof AvailableUpdate) {
                available = (AvailableUpdate) installerValue;
            } else {
                available = null;
            }
            // Only an AvailableUpdate can force the update. Every other installer state
            // leaves forceUpdate false.
            boolean forceUpdate = available != null && available.info.getForceUpdate();
            // The top bar gets sessionState, which comes from AuthSession.userState rather than
            // from the model.
            m0.d_2 topBar = m0.j_2.d(-2106997655, new ThemedLambda(context, onBack, sessionState), composer);
            // finalViewModel is assigned here, so the object stored at the end carries the model
            // actually used rather than the incoming parameter.
            m0.d_2 content = m0.j_2.d(840079678,
                    new HomeUpdateScreen(context, finalViewModel = model, checkResultRef, permissionState,
                    forceUpdate, relayState, dialogState, openLink, permissionLauncher, installState, messageRef,
                    waitingState, requestInstall, onInstall, installAllowedState, pendingState, installerUpdateRef,
                    versionState, progressState), composer);
            b0.d2_2.a(null, topBar, null, null, null, 0, background, 0L, null, content, composer, 806879280);
        } else {
            composer.Q();
            finalViewModel = viewModel;
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // In the composer.Q path, finalViewModel is simply the incoming viewModel.
            scope.d = new UpdateComponentsRecompose(changed, 4, onBack, finalViewModel);
        }
    }

    public static final void UpdateDialog(InstallState state, Function0 onDismiss, Function0 onConfirm, Function0 onCancel,
            e0.s_2 composer, int changed) {
        composer.W(-1380765161);
        // Each parameter has its own pair of bits: state 4 or 2, onDismiss 32 or 16, onConfirm 256
        // or 128, and onCancel 2048 or 1024.
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.h(onDismiss) ? 32 : 16)
                | (composer.h(onConfirm) ? 256 : 128) | (composer.h(onCancel) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // An InstallIdle state draws no dialog: it stores selector 0 and returns before
            // t4.a_2.e. Otherwise selector 2 is stored after the dialog call or after composer.Q.
            if (state instanceof InstallIdle) {
                c2_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new InstallerStatusContent(state, onDismiss, onConfirm, onCancel, changed, 0);
                    return;
                }
                return;
            }
            // dirty >> 3 & 0xe moves onDismiss's 32 or 16 down to 4 or 2, matching onDismiss as
            // the first argument, and 0x1b0 is ORed on.
            t4.a_2.e(onDismiss, new o2.s_2(4),
                    m0.j_2.d(-387627538, new InstallerStatusContent(state, onDismiss, onConfirm, onCancel), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InstallerStatusContent(state, onDismiss, onConfirm, onCancel, changed, 2);
        }
    }

    public static final void InstallButton(InstallerState installState, LoadedState details, String variantName,
            SecurityState permission, boolean busy, Function0 onOpen, Function0 onInstall, e0.s_2 composer, int changed) {
        composer.W(1652947112);
        int dirty = changed | (composer.f(installState) ? 4 : 2) | (composer.h(details) ? 32 : 16)
                | (composer.f(variantName) ? 256 : 128) | (composer.f(permission) ? 2048 : 1024)
                | (composer.g(busy) ? 16384 : 8192) | (composer.h(onOpen) ? 131072 : 65536)
                | (composer.h(onInstall) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 plus the low bit of each of the seven pairs (2, 16, 128, 1024, 8192,
        // 65536 and 524288), which sum to 599186. composer.N gets false only when bit 0 is clear
        // and all seven of those bits are set.
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            InstalledState installed;
            // Any state other than InstalledState leaves installed null, which forces upToDate to
            // 0 and therefore canOpen to false.
            if (installState instanceof InstalledState) {
                installed = (InstalledState) installState;
            } else {
                installed = null;
            }
            AppInfo appInfo = details.appInfo;
            // Blocked unless allowed and the variant name carries neither marker text.
            boolean blocked;
            // A false isSignatureMatch blocks whatever the name is, and a null variant name never
            // blocks on its own. blocked disables the button and is also passed to UpdateBanner.
            if (permission.isSignatureMatch && (variantName == null
                    || !StringsKt.contains(variantName, "\u975e\u5b98\u65b9\u5b89\u88c5\u5305", false)
                    && !StringsKt.contains(variantName, "APKS \u5206\u5305\u7248\u672c", false))) {
                blocked = false;
            } else {
                blocked = true;
            }
            int upToDate;
            if (installed != null) {
                String installedName = installed.installedVersion;
                int installedCode = installed.installedVersionCode;
                // Version codes are compared only when both are positive, and the names must still
                // match. With installed code 5, latest code 6 and both named 2.0, the test 5 >= 6
                // fails, giving 0. If either code is 0 or less, equal names alone give 1.
                if (installedCode > 0 && appInfo.getLatestVersionCode() > 0
                        ? installedCode >= appInfo.getLatestVersionCode()
                        && installedName.equals(appInfo.getLatestVersion())
                        : installedName.equals(appInfo.getLatestVersion())) {
                    upToDate = 1;
                } else {
                    upToDate = 0;
                }
            } else {
                upToDate = 0;
            }
            boolean canOpen;
            // canOpen needs upToDate on top of what enabled needs. A blocked or busy button is
            // therefore neither openable nor enabled, while an out-of-date one stays enabled with
            // canOpen false.
            if (upToDate != 0 && !blocked && !busy) {
                canOpen = true;
            } else {
                canOpen = false;
            }
            boolean enabled;
            if (!blocked && !busy) {
                enabled = true;
            } else {
                enabled = false;
            }
            q0.p_2 sized = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 56);
            q0.p_2 emptyModifier = q0.m_2.a;
            // The t4.a_2.I modifier uses primaryBlue through x0.q_2.b at 0.4 and the same
            // u.e_2.a(14) shape as the button. It is added only when enabled; otherwise only the
            // sizing with 56 remains.
            q0.p_2 buttonModifier = sized.c(enabled
                    ? t4.a_2.I(emptyModifier, 8, u.e_2.a(14), x0.q_2.b(primaryBlue, 0.4F), 12)
                    : emptyModifier);
            u.d_2 shape = u.e_2.a(14);
            long contentColor = x0.q_2.c;
            long disabledColor = x0.q_2.d;
            b0.w_2 colors = b0.x_2.a(primaryBlue, contentColor, disabledColor, composer, 2);
            // The two equality tests reuse the earlier checks on onOpen and onInstall instead of
            // calling composer.h again. (dirty & 0x70000) == 131072 holds exactly when that check
            // set 131072 and changed added nothing else in bits 16 to 18; the onInstall test works
            // the same way.
            boolean clickInvalid = composer.g(canOpen) | (dirty & 0x70000) == 131072 | composer.g(enabled)
                    | (dirty & 0x380000) == 1048576;
            Object clickCache = composer.K();
            if (clickInvalid || clickCache == e0.l_2.a) {
                clickCache = new OpenOrInstallAction(canOpen, onOpen, enabled, onInstall);
                composer.e0(clickCache);
            }
            // UpdateBanner draws the button content from busy, blocked, canOpen, permission and
            // appInfo; enabled also goes to x1_2.b.
            x1_2.b((Function0) clickCache, buttonModifier, enabled, shape, colors, null, null,
                    m0.j_2.d(987180184, new UpdateBanner(busy, blocked, canOpen, permission, appInfo), composer),
                    composer, 805306368, 480);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InstallScreenLambda(installState, details, variantName, permission, busy, onOpen, onInstall,
                    changed);
        }
    }

    public static final void DownloadStatus(RelayState state, boolean busy, Function0 onStart, Function1 onAction,
            e0.s_2 composer, int changed) {
        composer.W(-926567211);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.g(busy) ? 32 : 16) | (composer.h(onStart) ? 256 : 128)
                | (composer.h(onAction) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // A RelayState that is neither Active nor Starting leaves both flags false.
            boolean active = state instanceof Active;
            boolean starting = state instanceof Starting;
            x1_2.c(androidx.compose.foundation.layout.b_2.a, u.e_2.a(16), x1_2.f(x0.q_2.d, composer), x1_2.g(1, 62), null,
                    m0.j_2.d(1281575239, new DownloadStatusContent(active, busy, onStart, starting, onAction, state),
                    composer), composer, 196614, 16);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DownloadStatusRecompose(state, busy, onStart, onAction, changed);
        }
    }

    public static final void ConfirmDialog(Function0 onCancel, Function0 onConfirm, e0.s_2 composer, int changed) {
        composer.W(1325067954);
        // Only onConfirm is checked, so onCancel reaches dirty only through changed. With changed
        // 0, a true check gives 32 and a false one 16, and neither equals 18 after masking, so
        // composer.N gets true. Changed 2 with a false check gives 18, so it gets false.
        int dirty = changed | (composer.h(onConfirm) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            o2.s_2 properties = new o2.s_2(4);
            long containerColor = x0.q_2.d;
            Object dismissCache = composer.K();
            // IgnoredDismiss(11) has no inputs, so it is built only under the sentinel and then
            // reused as x1_2.a's first argument.
            if (dismissCache == e0.l_2.a) {
                dismissCache = new IgnoredDismiss(11);
                composer.e0(dismissCache);
            }
            // ActionButtonContent serves both buttons: selector 0 with onConfirm and 1 with
            // onCancel. The remaining two slots take the fixed footerLambda and headerLambda.
            x1_2.a((Function0) dismissCache, m0.j_2.d(-1827172502, new ActionButtonContent(onConfirm, 0), composer), null,
                    m0.j_2.d(1375159592, new ActionButtonContent(onCancel, 1), composer), UpdateDialogComposables.footerLambda,
                    UpdateDialogComposables.headerLambda, null, containerColor, 0L, 0L, 0L, 0.0F, properties, composer,
                    102435894);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UpdateComponentsRecompose(changed, 3, onCancel, onConfirm);
        }
    }

    public static final void InstallerUpdateCard(InstallerUpdateState state, Function1 onUpdate, Function0 onDismiss,
            e0.s_2 composer, int changed) {
        composer.W(-1701363705);
        // The mask 0x93 keeps bit 0 and the false bits 2, 16 and 128, which sum to 146. With
        // changed 0 and all three checks false, dirty is 146 and composer.N gets false.
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.h(onUpdate) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        c2_2 scope;
        ThemedLambda restart;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            AvailableUpdate available;
            if (state instanceof AvailableUpdate) {
                available = (AvailableUpdate) state;
            } else {
                available = null;
            }
            // Any state other than AvailableUpdate draws nothing and returns early. It
            // still registers restart variant 0, so the card appears on a later pass if the state
            // changes.
            if (available == null) {
                scope = composer.r();
                if (scope != null) {
                    restart = new ThemedLambda(state, onUpdate, onDismiss, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            AppRepository.InstallerUpdateInfo info = available.info;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object cached = composer.K();
            // The package manager is queried only when composer.K() returns the sentinel. From API
            // 33 (TIRAMISU) on, getPackageInfo takes platform.PackageFlags.packageInfoFlags();
            // before that it takes 0. A null versionName or any exception leaves "unknown", and
            // whichever string results is passed to composer.e0.
            if (cached == e0.l_2.a) {
                cached = "unknown";
                try {
                    Context applicationContext = context.getApplicationContext();
                    String versionName = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? applicationContext.getPackageManager()
                            .getPackageInfo(applicationContext.getPackageName(), platform.PackageFlags.packageInfoFlags())
                            : applicationContext.getPackageManager()
                            .getPackageInfo(applicationContext.getPackageName(), 0)).versionName;
                    if (versionName != null) {
                        cached = versionName;
                    }
                } catch (Exception ignored) {
                    // the version name stays "unknown"
                }
                composer.e0(cached);
            }
            String currentVersion = (String) cached;
            // The card is drawn in greenLight. InstallerUpdateContent gets the current version
            // string, the update info and both callbacks.
            x1_2.c(androidx.compose.foundation.layout.b_2.a, u.e_2.a(16), x1_2.f(greenLight, composer), x1_2.g(1, 62), null,
                    m0.j_2.d(157941461, new InstallerUpdateContent(currentVersion, info, onUpdate, onDismiss), composer),
                    composer, 196614, 16);
        } else {
            composer.Q();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        // Selector 1 is stored after a drawn or skipped pass; selector 0 is stored only by the
        // early return.
        restart = new ThemedLambda(state, onUpdate, onDismiss, changed, 1);
        scope.d = restart;
    }

    public static final void InfoRow(String icon, String label, String value, q0.p_2 modifier, e0.s_2 composer,
            int changed) {
        composer.W(1001331806);
        // icon and label are not checked, so their bits come only from changed. value sets 256 or
        // 128, and modifier sets 2048 or 1024.
        int dirty = changed | (composer.f(value) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 9 & 0xe moves modifier's 2048 or 1024 down to 4 or 2, matching modifier as
            // x1_2.c's first argument.
            x1_2.c(modifier, u.e_2.a(16), x1_2.f(x0.q_2.d, composer), x1_2.g(1, 62), null,
                    m0.j_2.d(1021074256, new HomeContentLambda(icon, label, value, 2), composer), composer,
                    dirty >> 9 & 0xe | 0x30000, 16);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // InstallerStatusContent is also stored by UpdateDialog with selectors 0 and 2 and
            // different argument types; here it is selector 3.
            scope.d = new InstallerStatusContent(icon, label, value, modifier, changed, 3);
        }
    }

    public static final void VersionInfoRow(AppInfo info, e0.s_2 composer, int changed) {
        composer.W(-1382000461);
        int dirty = (composer.h(info) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            // A row across fillMaxWidth, measured with r.g_2(12) and q0.c_2.m, holds three InfoRow
            // cards. Its single composer.X() is closed by the one composer.p(true) after them.
            r.n0_2 rowPolicy = r.m0_2.a(new r.g_2(12), q0.c_2.m, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            m0.h_2 localMap = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, fillMaxWidth);
            p1.z_2 constructor = p1.i_2.b;
            composer.X();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            e0.b0_2.w(composer, rowPolicy, p1.i_2.e);
            e0.b0_2.w(composer, localMap, p1.i_2.d);
            p1.h_2 setCompositeKey = p1.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                b.b_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            e0.b0_2.w(composer, materialized, p1.i_2.c);
            // Each card gets r.o0_2.a() as modifier and 54 as changed. Only the first adds a
            // prefix, so latest version 2.1.0 shows as v2.1.0; file size and update date pass
            // through as returned.
            InfoRow("\ud83c\udff7\ufe0f", "\u6700\u65b0\u7248\u672c", "v" + info.getLatestVersion(), r.o0_2.a(), composer,
                    54);
            InfoRow("\ud83d\udce6", "\u5b89\u88c5\u5305\u5927\u5c0f", info.getFileSize(), r.o0_2.a(), composer, 54);
            InfoRow("\ud83d\udd52", "\u66f4\u65b0\u65f6\u95f4", info.getUpdateDate(), r.o0_2.a(), composer, 54);
            composer.p(true);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InstallActionLambda(info, changed, 1);
        }
    }

    public static final void Header(InstallerState installState, e0.s_2 composer, int changed) {
        composer.W(-1759029310);
        int dirty = (composer.f(installState) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // StatusContentLambda is built here with selector 3 and installState; Tag uses the
            // same class with selector 2 and a message.
            x1_2.c(androidx.compose.foundation.layout.b_2.a, u.e_2.a(16), x1_2.f(x0.q_2.d, composer), x1_2.g(1, 62), null,
                    m0.j_2.d(1700216116, new StatusContentLambda(3, installState), composer), composer, 196614, 16);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HeaderRecompose(installState, changed);
        }
    }

    public static final void Badge(String text, e0.s_2 composer, int changed) {
        composer.W(-1979077992);
        // Badge builds no dirty mask and passes changed straight to composer.N, so text's bits
        // come only from the caller.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            long badgeColor = x0.q_2.b(x0.q_2.d, 0.15F);
            // One u.c_2(50) is shared by all four corners of the u.d_2 shape, and the fill is
            // x0.q_2.d put through x0.q_2.b with 0.15.
            u.c_2 corner = new u.c_2(50);
            l2_2.a(null, new u.d_2(corner, corner, corner, corner), badgeColor, 0L, 0.0F, 0.0F, null,
                    m0.j_2.d(-1391406819, new TextLambda(text), composer), composer, 12583296, 121);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextLambda(changed, 3, text);
        }
    }

    public static final void Description(VersionLog versionLog, e0.s_2 composer, int changed) {
        composer.W(-1306977729);
        int dirty = (composer.f(versionLog) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            long surfaceColor = x0.q_2.d;
            u.d_2 shape = u.e_2.a(16);
            long borderColor = x0.f0_2.d(4294047225L);
            // The border is built as n.p_2(1, x0.l0_2(...)). Here it uses a literal colour; Tag
            // builds its border the same way from errorRed at 0.2.
            l2_2.a(fillMaxWidth, shape, surfaceColor, 0L, 0.0F, 0.0F, new n.p_2(1, new x0.l0_2(borderColor)),
                    m0.j_2.d(-1113328636, new HomeContent(versionLog), composer), composer, 14156166, 56);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // HomeContent is stored with selector 2 here and 0 in LatestVersionIntro; the
            // one-argument form is the surface content.
            scope.d = new HomeContent(versionLog, changed, 2);
        }
    }

    public static final void LatestVersionIntro(VersionLog versionLog, e0.s_2 composer, int changed) {
        composer.W(1522319719);
        int dirty = changed | (composer.f(versionLog) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            float spacing = 8;
            // The column opens first and the row inside it second. That is why the first
            // composer.p(true) closes the row after the title and the second closes the column
            // after the last spacer.
            q0.p_2 padded = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            r.t_2 columnPolicy = r.r_2.a(r.j_2.c, q0.c_2.p, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            m0.h_2 localMap = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            p1.z_2 constructor = p1.i_2.b;
            composer.X();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            p1.h_2 setMeasurePolicy = p1.i_2.e;
            e0.b0_2.w(composer, columnPolicy, setMeasurePolicy);
            p1.h_2 setLocalMap = p1.i_2.d;
            e0.b0_2.w(composer, localMap, setLocalMap);
            p1.h_2 setCompositeKey = p1.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                b.b_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p1.h_2 setModifier = p1.i_2.c;
            e0.b0_2.w(composer, materialized, setModifier);
            q0.g_2 verticalAlignment = q0.c_2.n;
            // The inner row holds a glyph at size 18, an 8-wide spacer made with b_2.j, and the
            // title in textPrimary at size 16.
            r.n0_2 rowPolicy = r.m0_2.a(r.j_2.a, verticalAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            m0.h_2 rowLocalMap = composer.l();
            q0.m_2 emptyModifier = q0.m_2.a;
            q0.p_2 rowMaterialized = q0.a_2.c(composer, emptyModifier);
            composer.X();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            e0.b0_2.w(composer, rowPolicy, setMeasurePolicy);
            e0.b0_2.w(composer, rowLocalMap, setLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), rowKey)) {
                b.b_2.m(rowKey, composer, rowKey, setCompositeKey);
            }
            e0.b0_2.w(composer, rowMaterialized, setModifier);
            t2.b("\u2b50", null, 0L, v5.g_2.w(18), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                    131062);
            r.c_2.a(composer, androidx.compose.foundation.layout.b_2.j(emptyModifier, spacing));
            d2.l_2 titleWeight = d2.l_2.i;
            long titleSize = v5.g_2.w(16);
            t2.b("\u6700\u65b0\u7248\u672c\u4ecb\u7ecd", null, textPrimary, titleSize, titleWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 200070, 0, 131026);
            composer.p(true);
            r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(emptyModifier, 16));
            // dirty & 0xe passes versionLog's check result, 4 or 2, plus any changed bits 1 to 3,
            // as Description's changed value.
            Description(versionLog, composer, dirty & 0xe);
            r.c_2.a(composer, androidx.compose.foundation.layout.b_2.b(emptyModifier, 12));
            composer.p(true);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HomeContent(versionLog, changed, 0);
        }
    }

    public static final void Tag(String message, e0.s_2 composer, int changed) {
        composer.W(2100657802);
        int dirty = (composer.f(message) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            u.d_2 shape = u.e_2.a(12);
            b0.g0_2 colors = x1_2.f(redLight, composer);
            long borderColor = x0.q_2.b(errorRed, 0.2F);
            // The card is filled with redLight and bordered in errorRed put through x0.q_2.b with
            // 0.2. StatusContentLambda draws the message with selector 2.
            x1_2.c(fillMaxWidth, shape, colors, null, new n.p_2(1, new x0.l0_2(borderColor)),
                    m0.j_2.d(-1144588968, new StatusContentLambda(2, message), composer), composer, 221190, 8);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // TextLambda is stored with selector 1 here, while Badge stores selector 3 and uses
            // the one-argument TextLambda for its content.
            scope.d = new TextLambda(changed, 1, message);
        }
    }
}
