/*
 * Immutable record of what is installed: the version name, its numeric code, whether it is a split
 * APK and how many splits it has. equals compares all four fields, and hashCode folds them in the
 * same order.
 */
package app.update2;

public final class InstalledState implements InstallerState {
    public final String installedVersion;
    public final int installedVersionCode;
    public final boolean isSplitApk;
    public final int splitCount;

    /**
     * Argument order differs from field order: the version code and split count come first, then
     * the name and the split flag.
     */
    public InstalledState(int installedVersionCode, int splitCount, String installedVersion, boolean isSplitApk) {
        this.installedVersion = installedVersion;
        this.installedVersionCode = installedVersionCode;
        this.isSplitApk = isSplitApk;
        this.splitCount = splitCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledState)) {
            return false;
        }
        InstalledState installedState = (InstalledState) other;
        // installedVersion is dereferenced with no null check, so both equals and hashCode need a
        // non-null version name.
        return this.installedVersion.equals(installedState.installedVersion) && this.installedVersionCode == installedState.installedVersionCode && this.isSplitApk == installedState.isSplitApk && this.splitCount == installedState.splitCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.splitCount) + ((this.installedVersion.hashCode() * 31 + this.installedVersionCode) * 31 + Boolean.hashCode(this.isSplitApk)) * 31;
    }

    @Override
    public String toString() {
        return "Installed(installedVersion=" + this.installedVersion + ", installedVersionCode=" + this.installedVersionCode + ", isSplitApk=" + this.isSplitApk + ", splitCount=" + this.splitCount + ")";
    }
}
