/*
 * Value object for one install result: session id, status, message, optional package, optional
 * confirmation Intent, whether that confirmation was launched and an optional download log id,
 * with equals, hashCode and toString over all seven fields.
 */
package app.install2;

import android.content.Intent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class InstallEvent {
    public final int sessionId;
    public final int status;
    public final String message;
    public final String packageName;
    public final Intent confirmIntent;
    public final boolean confirmLaunched;
    public final Long downloadLogId;

    public InstallEvent(int sessionId, int status, String message, String packageName, Intent confirmIntent, boolean confirmLaunched, Long downloadLogId) {
        this.sessionId = sessionId;
        this.status = status;
        this.message = message;
        this.packageName = packageName;
        this.confirmIntent = confirmIntent;
        this.confirmLaunched = confirmLaunched;
        this.downloadLogId = downloadLogId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallEvent)) {
            return false;
        }
        InstallEvent other = (InstallEvent) obj;
        // message is compared with equals, so it must not be null here; the nullable fields go
        // through the null-safe Intrinsics.areEqual. Intent does not override equals, so two
        // events match only when they share the same Intent instance or both have none.
        return this.sessionId == other.sessionId && this.status == other.status && this.message.equals(other.message) && Intrinsics.areEqual(this.packageName, other.packageName) && Intrinsics.areEqual(this.confirmIntent, other.confirmIntent) && this.confirmLaunched == other.confirmLaunched && Intrinsics.areEqual(this.downloadLogId, other.downloadLogId);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order with null fields adding 0, so equal events
        // get equal hashes.
        int h = Integer.hashCode(this.sessionId) * 31;
        int result = ((h + this.status) * 31 + Objects.hashCode(this.message)) * 31;
        String str = this.packageName;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        Intent intent = this.confirmIntent;
        int result3 = ((result2 + (intent == null ? 0 : intent.hashCode())) * 31 + Boolean.hashCode(this.confirmLaunched)) * 31;
        Long l = this.downloadLogId;
        return result3 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InstallEvent(sessionId=" + this.sessionId + ", status=" + this.status + ", message=" + this.message + ", packageName=" + this.packageName + ", confirmIntent=" + this.confirmIntent + ", confirmLaunched=" + this.confirmLaunched + ", downloadLogId=" + this.downloadLogId + ")";
    }
}
