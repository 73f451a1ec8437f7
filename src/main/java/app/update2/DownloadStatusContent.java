/*
 * Draws the card as nested nodes: open starts a node without closing it, and each open is matched
 * by a later p(true), so the outer node, the title node and the optional battery row close in
 * reverse order. The status line is chosen once per call from the captured flags; the button
 * passes onAction the opposite of active and receives !starting; the battery row calls
 * onRequestBattery when tapped.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import relay.RelayState;
import relay.VpnError;

/**
 * The acceleration card's body: what the VPN is doing, the switch, and (while the app may still be
 * put to sleep by battery optimisation) the row asking for the exemption.
 */
public final class DownloadStatusContent implements Function3 {
    public final boolean active;
    public final boolean batteryIgnored;
    public final Function0 onRequestBattery;
    public final boolean starting;
    public final Function1 onAction;
    public final RelayState state;

    public DownloadStatusContent(boolean active, boolean batteryIgnored, Function0 onRequestBattery, boolean starting,
            Function1 onAction, RelayState state) {
        this.active = active;
        this.batteryIgnored = batteryIgnored;
        this.onRequestBattery = onRequestBattery;
        this.starting = starting;
        this.onAction = onAction;
        this.state = state;
    }

    /**
     * Same node opening as the sign-in screen's layout, but without children or the closing
     * p(true), which callers add themselves.
     */
    private static void open(e0.s_2 composer, Object policy, q0.p_2 modifier) {
        composer.X();
        if (composer.S) {
            composer.k(p1.i_2.b);
        } else {
            composer.h0();
        }
        e0.b0_2.w(composer, policy, p1.i_2.e);
        e0.b0_2.w(composer, composer.l(), p1.i_2.d);
        e0.b0_2.w(composer, q0.a_2.c(composer, modifier), p1.i_2.c);
    }

    private static void text(e0.s_2 composer, String text, long color, int sizeSp, boolean bold) {
        b0.t2.b(text, null, color, v5.g_2.w(sizeSp), bold ? d2.l_2.i : null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, bold ? 131026 : 131058);
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        e0.s_2 composer = (e0.s_2) obj;
        String status;
        long statusColor;
        // Checked in this order, so active wins over starting and starting over an error: active
        // and starting together still show "已开启", and a VpnError shows only when neither flag is
        // set.
        if (this.active) {
            status = "已开启";
            statusColor = UpdateComponentsKt.successGreen;
        } else if (this.starting) {
            status = "启动中…";
            statusColor = UpdateComponentsKt.pendingColor;
        } else if (this.state instanceof VpnError) {
            status = "启动失败：" + ((VpnError) this.state).getMessage();
            statusColor = UpdateComponentsKt.errorRed;
        } else {
            status = "未开启";
            statusColor = UpdateComponentsKt.textSecondary;
        }
        q0.m_2 empty = q0.m_2.a;
        // Opens the outer node; the final p(true) closes it.
        open(composer, r.r_2.a(new r.g_2(12), q0.c_2.p, composer, 0), androidx.compose.foundation.layout.a_2.e(empty, 16));
        // The inner node holding the title and status line, closed by the first p(true) after the
        // two texts.
        open(composer, r.m0_2.a(r.j_2.f, q0.c_2.n, composer, 0), androidx.compose.foundation.layout.b_2.a);
        text(composer, "⚡ 网络加速", UpdateComponentsKt.textPrimary, 14, true);
        text(composer, status, statusColor, 12, false);
        composer.p(true);
        text(composer, "为教育版的联机与登录提供加速通道，开启后启动游戏会自动经过加速。", UpdateComponentsKt.textSecondary, 12, false);
        Function1 onAction = this.onAction;
        // Copied to locals so the click keeps the values of this pass: a card drawn as off asks
        // onAction to turn on.
        boolean turnOn = !this.active;
        b0.x1_2.b(new ForwardingClick(() -> onAction.invoke(Boolean.valueOf(turnOn)), 1), androidx.compose.foundation.layout.b_2.a,
                !this.starting, u.e_2.a(10), null, null, null,
                m0.j_2.d(-1262340001, (Function3) (row, c, changed) -> {
                    text((e0.s_2) c, this.active ? "关闭加速" : "开启加速", 16L, 14, true);
                    return Unit.INSTANCE;
                }, composer),
                composer, 0, 112);
        // Keys -1262340002 and -1262340003 mark the two branches; the shared p(false) after them
        // closes whichever ran, and the battery row's own open is closed by the p(true) inside the
        // branch.
        if (!this.batteryIgnored) {
            composer.V(-1262340002);
            open(composer, r.n_2.e(q0.c_2.d, false),
                    androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.a, false, null, this.onRequestBattery, 7));
            UpdateDialogComposables.bodyLambda.invoke(composer, 0);
            composer.p(true);
        } else {
            composer.V(-1262340003);
        }
        composer.p(false);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
