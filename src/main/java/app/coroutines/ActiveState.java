/*
 * Singleton incomplete job state whose only behaviour is printing itself as "Active".
 */
package app.coroutines;

public final class ActiveState implements IncompleteState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
