// Stands for androidx.compose.foundation.text.TextDragObserver.
package v;

public interface v0_2 {
}
