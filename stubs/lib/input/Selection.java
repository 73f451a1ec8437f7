// Stands for androidx.compose.ui.text.input.TextFieldValue: text and the selection range packed as
// TextRange (start << 32 | end); update is copy(text, selection).
package input;

public final class Selection {
    public final Object text;
    public final long range;

    public Selection(Object text, long range) {
        this.text = text;
        this.range = range;
    }

    public static Selection update(Selection value, Object text, long range, int mask) {
        // Value and mask are ignored, unlike the library's copy$default, which takes masked-off
        // fields from value.
        return new Selection(text, range);
    }
}
