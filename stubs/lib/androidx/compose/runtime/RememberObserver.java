// Stands for androidx.compose.runtime.RememberObserver: remembered values told when their group comes and goes.
package androidx.compose.runtime;

/**
 * Compose's version also has onAbandoned.
 */
public interface RememberObserver {
    /** After the pass that remembered it has been applied. */
    void onRemembered();

    /** When the group holding it leaves the composition. */
    void onForgotten();
}
