// Stands for androidx.compose.foundation.text.selection.TextFieldPreparedSelection: the selection
// (cursor) and text that a key command edits.
package editing;

public final class EditContext {
    public final Object offsetMapping;
    public final Object layoutResult;
    public final EditorState state;
    public long cursor;
    public Object textValue;

    public EditContext(input.Selection value, Object offsetMapping, Object layoutResult, EditorState state) {
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.cursor = value.range;
        this.textValue = value.text;
    }
}
