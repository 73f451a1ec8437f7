/*
 * An error state that carries a message. equals and hashCode read only message, so a null message
 * makes hashCode throw NullPointerException, and equals throws too when it is compared with
 * another InstallError.
 */
package app.update2;

public final class InstallError implements InstallState {

    public final String message;

    public InstallError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof InstallError) && this.message.equals(((InstallError) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
