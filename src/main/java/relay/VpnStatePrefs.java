/*
 * Keeps the user's wish for the VPN to run in the "mce_vpn_state_prefs" preferences and starts or
 * stops MceVpnService with intents, saving the wish before the intent is sent. When the stop
 * intent can't be sent, the status flow is set to VpnIdle and the RelayRules cache is cleared
 * directly. publishStatus writes any given state into that same flow.
 */
package relay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixrenor.mce.proxy.MceVpnService;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VpnStatePrefs {
    /**
     * Reads through the application context and returns false if the flag was never set or reading
     * throws.
     */
    public static boolean isDesiredActive(Context context) {
        try {
            return context.getApplicationContext().getSharedPreferences("mce_vpn_state_prefs", 0).getBoolean("desired_active", false);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * apply() saves in the background, and any exception is ignored.
     */
    public static void setDesiredActive(Context context, boolean desiredActive) {
        try {
            context.getApplicationContext().getSharedPreferences("mce_vpn_state_prefs", 0).edit().putBoolean("desired_active", desiredActive).apply();
        } catch (Exception unused) {
        }
    }

    /**
     * Starts the VPN once the user has consented (VpnService.prepare returned null). The wish is stored
     * first, so a recovery restart after a self-update brings it back.
     */
    public static void startVpn(Context context) {
        Context applicationContext = context.getApplicationContext();
        setDesiredActive(applicationContext, true);
        Intent intent = new Intent(applicationContext, MceVpnService.class).setAction(MceVpnService.ACTION_START);
        // Android 8.0 and later need startForegroundService here, after which the service has to
        // call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext.startForegroundService(intent);
        } else {
            applicationContext.startService(intent);
        }
    }

    public static void stopVpn(Context context) {
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // The wish is cleared before the stop is attempted, so it is stored as off even if the
        // intent fails.
        setDesiredActive(applicationContext, false);
        try {
            Intent intent = new Intent(applicationContext, (Class<?>) MceVpnService.class);
            intent.setAction("com.ixrenor.mce.proxy.ACTION_STOP");
            applicationContext.startService(intent);
            return;
        } catch (Exception unused) {
            // Runs only when sending the stop intent throws: the status and the relay cache are
            // reset here instead of by the service.
            MutableStateFlow stateFlow = MceVpnService._status;
            stateFlow.getClass();
            stateFlow.setValue(VpnIdle.INSTANCE);
            RelayRules.INSTANCE.clearCache(applicationContext, false);
            return;
        }
    }

    /**
     * Sets MceVpnService's status flow to the given state.
     */
    public static void publishStatus(RelayState vpnStateEvent) {
        MutableStateFlow stateFlow = MceVpnService._status;
        stateFlow.getClass();
        stateFlow.setValue(vpnStateEvent);
    }
}
