/*
 * Immutable install state that carries a download progress text. The constructor rejects null, so
 * equals and hashCode can use the string directly, and two states are equal exactly when their
 * texts match.
 */
package app.update2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadingState implements InstallState {
    public final String progress;

    public DownloadingState(String progress) {
        Objects.requireNonNull(progress, "progress");
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        return Intrinsics.areEqual(this.progress, ((DownloadingState) obj).progress);
    }

    @Override
    public int hashCode() {
        return this.progress.hashCode();
    }

    @Override
    public String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
