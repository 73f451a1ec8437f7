/*
 * Holds one version entry: a version name, an optional date and the notes text. It provides value
 * equality, a hash and a toString over all three fields.
 */
package app.update2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VersionLog {
    public final String versionName;
    public final String date;
    public final String notes;

    public VersionLog(String versionName, String date, String notes) {
        // These getClass calls throw NullPointerException when versionName or notes is null. date
        // is not checked and may be null.
        versionName.getClass();
        notes.getClass();
        this.versionName = versionName;
        this.date = date;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal to itself at once. Otherwise, all three fields must match
        // through Intrinsics.areEqual, which accepts a null date on both sides.
        if (this != o) {
            if (o instanceof VersionLog && Intrinsics.areEqual(this.versionName, ((VersionLog)o).versionName) && Intrinsics.areEqual(this.date, ((VersionLog)o).date) && Intrinsics.areEqual(this.notes, ((VersionLog)o).notes)) {
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null date. The result is therefore (versionName hash × 31
        // + 0) × 31 + notes hash.
        return (this.versionName.hashCode() * 31 + Objects.hashCode(this.date)) * 31 + this.notes.hashCode();
    }

    @Override
    public final String toString() {
        return "VersionLog(versionName=" + this.versionName + ", date=" + this.date + ", notes=" + this.notes + ")";
    }
}
