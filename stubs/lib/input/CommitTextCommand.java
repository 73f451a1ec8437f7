// Stands for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition).
package input;

public final class CommitTextCommand {
    public final int newCursorPosition;
    public final String text;

    /**
     * The cursor comes first here, unlike the library's CommitTextCommand(text,
     * newCursorPosition).
     */
    public CommitTextCommand(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }
}
