// Stands for androidx.compose.foundation.text.selection.TextPreparedSelectionState; composing is its
// cachedX.
package editing;

public final class EditorState {
    public Object composing;
}
