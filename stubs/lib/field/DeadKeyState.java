// Stands for androidx.compose.foundation.text.DeadKeyCombiner; pendingDeadChar is its deadKeyCode.
package field;

public final class DeadKeyState {
    public Integer pendingDeadChar;
}
