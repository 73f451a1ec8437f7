// Stands for androidx.compose.foundation.text.UndoManager; consumed = true is forceNextSnapshot().
package field;

public final class InputSession {
    public boolean consumed;
}
