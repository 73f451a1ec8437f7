// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry as a saver scope sees it: a(value) is canBeSaved.
package n0;

public interface b_2 {
    boolean a(Object value);
}
