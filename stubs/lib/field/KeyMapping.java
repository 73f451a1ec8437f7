// Stands for androidx.compose.foundation.text.KeyMapping: map(event) is the KeyCommand as ordinal + 1,
// or 0 for none.
package field;

public interface KeyMapping {
    int map(android.view.KeyEvent event);
}
