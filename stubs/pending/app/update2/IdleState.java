// Placeholder for the app's IdleState object.
package app.update2;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
