/*
 * An installing state that carries the status text the progress body shows under its indicator.
 */
package app.update2;

import kotlin.jvm.internal.Intrinsics;

public final class InstallingState implements InstallState {

    public final String status;

    public InstallingState(String status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallingState)) {
            return false;
        }
        String otherStatus = ((InstallingState) other).status;
        return Intrinsics.areEqual(this.status, otherStatus);
    }

    @Override
    public final int hashCode() {
        // equals compares through Intrinsics.areEqual, so two null statuses count as equal, but
        // this line calls status.hashCode() and throws NullPointerException when status is null.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Installing(status=" + this.status + ")";
    }
}
