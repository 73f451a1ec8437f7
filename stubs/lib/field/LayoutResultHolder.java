// Stands for androidx.compose.foundation.text.LegacyTextFieldState; getHandlesVisible() is its
// layoutResult.
package field;

public interface LayoutResultHolder {
    Object getHandlesVisible();
}
