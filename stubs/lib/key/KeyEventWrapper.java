// Stands for androidx.compose.ui.input.key.KeyEvent, the boxed value class around the platform event.
package key;

public final class KeyEventWrapper {
    public final android.view.KeyEvent event;

    public KeyEventWrapper(android.view.KeyEvent event) {
        this.event = event;
    }
}
