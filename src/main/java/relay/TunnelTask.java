/*
 * Runs one of four tunnel chores on the scheduler, chosen by the integer action: idle disconnect
 * (0), refresh then connect (1), refresh and push the token to the tunnel (2), or, for any other
 * value, a forced refresh used after the relay rejects credentials. Every refresh call is wrapped
 * so that its exceptions do not escape run.
 */
package relay;

import android.util.Log;

import app.install.ui.AuthSession;
import com.ixrenor.mce.api.ApiClient;
import kotlin.text.StringsKt;

public final class TunnelTask implements Runnable {
   public final int action;
   public final CloudRelayTunnel tunnel;

   public TunnelTask(CloudRelayTunnel tunnel, int action) {
      this.tunnel = tunnel;
      this.action = action;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0: {
            // Idle check: drop the shared connection when no session is left
            CloudRelayTunnel tunnel = this.tunnel;
            if (tunnel.sessions.isEmpty()) {
               tunnel.disconnect("Idle timeout");
            }
            return;
         }
         case 1: {
            // Refresh the token if needed, then connect unless it is still expired
            CloudRelayTunnel tunnel = this.tunnel;
            try {
               String currentAuthToken2 = ApiClient.INSTANCE.ensureFreshTokenBlocking();
               if (currentAuthToken2 != null && !StringsKt.isBlank(currentAuthToken2)) {
                  tunnel.authToken = currentAuthToken2;
               }
            } catch (Exception ignored) {
            }
            String currentAuthToken2 = AuthSession.getToken();
            // A null AuthSession token falls back to the tunnel's stored token, and the chosen
            // value is trimmed before the expiry check.
            if (TokenUtils.isExpired(StringsKt.trim(currentAuthToken2 == null ? tunnel.authToken : currentAuthToken2).toString(), 5L)) {
               Log.w("CloudRelayTunnel", "Token still expired after refresh attempt; aborting WSS connection");
               tunnel.disconnect("登录凭据已过期");
            } else {
               tunnel.connect();
            }
            return;
         }
         case 2: {
            CloudRelayTunnel tunnel = this.tunnel;
            try {
               String currentAuthToken2 = ApiClient.INSTANCE.ensureFreshTokenBlocking();
               if (currentAuthToken2 != null && !StringsKt.isBlank(currentAuthToken2)) {
                  // Unlike action 1, this path hands the token to updateToken instead of assigning
                  // the field, and never connects.
                  tunnel.updateToken(currentAuthToken2);
               }
            } catch (Exception ignored) {
            }
            return;
         }
         default: {
            // Forced refresh after the relay rejected the credentials
            CloudRelayTunnel tunnel = this.tunnel;
            try {
               // Stores a new non-blank token but does not reconnect; later connections pick it up
               // from the field.
               String currentAuthToken2 = ApiClient.INSTANCE.refreshAccessTokenBlocking(true);
               if (currentAuthToken2 != null && !StringsKt.isBlank(currentAuthToken2)) {
                  tunnel.authToken = currentAuthToken2;
               }
            } catch (Exception ignored) {
            }
            return;
         }
      }
   }
}
