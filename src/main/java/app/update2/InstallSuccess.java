package app.update2;

/**
 * Success state. message must be non-null for equals and hashCode. A blank
 * message is shown as the default completion text.
 */
public final class InstallSuccess implements InstallState {

    public final String message;

    public InstallSuccess(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof InstallSuccess) && this.message.equals(((InstallSuccess) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(message=" + this.message + ")";
    }
}
