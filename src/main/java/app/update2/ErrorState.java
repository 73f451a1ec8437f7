/*
 * Immutable error state carrying one message, with value equality: two instances are equal exactly
 * when their messages are equal, and the hash is the message's hash.
 */
package app.update2;

public final class ErrorState implements HomeState {

    /**
     * Must be non-null, since equals and hashCode dereference it.
     */
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorState) {
                ErrorState errorState = (ErrorState) obj;
                if (this.message.equals(errorState.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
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
