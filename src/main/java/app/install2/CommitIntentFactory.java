/*
 * Builds the IntentSender for a PackageInstaller session commit: a broadcast PendingIntent aimed
 * at this app's InstallResultReceiver carrying the session id, the target package and, when
 * positive, a download log id.
 */
package app.install2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.ixrenor.mce.install.InstallResultReceiver;

public final class CommitIntentFactory {
    public static IntentSender createCommitIntentSender(Context context, int sessionId, String packageName, Long downloadLogId) {
        context.getClass();
        packageName.getClass();
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(appContext, InstallResultReceiver.class);
        intent.setAction("com.ixrenor.mce.action.INSTALL_COMMIT");
        intent.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
        intent.putExtra("com.ixrenor.mce.extra.TARGET_PACKAGE", packageName);
        if (downloadLogId != null && downloadLogId > 0) {
            intent.putExtra("com.ixrenor.mce.extra.DOWNLOAD_LOG_ID", downloadLogId.longValue());
        }
        intent.setPackage(appContext.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 a PendingIntent must state its mutability; mutable lets the installer
        // add its result extras when it sends the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        // The session id is the request code, so each session gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes the extras for a repeated id.
        PendingIntent pi = PendingIntent.getBroadcast(appContext, sessionId, intent, flags);
        IntentSender sender = pi.getIntentSender();
        sender.getClass();
        return sender;
    }
}
