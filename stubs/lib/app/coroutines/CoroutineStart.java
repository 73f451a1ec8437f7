// Stands for kotlinx.coroutines.CoroutineStart as AbstractCoroutine reads it (by ordinal); b5.z_2 is
// the enum.
package app.coroutines;

public interface CoroutineStart {
    int ordinal();
}
