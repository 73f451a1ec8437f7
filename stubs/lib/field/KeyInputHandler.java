// Stands for androidx.compose.foundation.text.TextFieldKeyInput: the field's value, editability and
// collaborators; dispatchCommand applies edit commands to value and reports the result to onChange.
package field;

import java.util.List;

import input.CommitTextCommand;
import input.Selection;
import kotlin.jvm.functions.Function1;

public class KeyInputHandler {
    public editing.EditorState editorState = new editing.EditorState();
    public boolean active;
    public DeadKeyState deadKeyState = new DeadKeyState();
    public KeyMapping keyMapper;
    public Selection value;
    public Object composition;
    public LayoutResultHolder selectionHandleController;
    public Function1 onChange;
    public InputSession session;

    public void dispatchCommand(List commands) {
        for (Object command : commands) {
            // Only commit-text commands are handled; any other EditCommand fails this cast, where
            // Compose applies every kind.
            CommitTextCommand commit = (CommitTextCommand) command;
            String text = String.valueOf(value.text);
            int start = Math.min((int) (value.range >> 32), (int) value.range);
            int end = Math.max((int) (value.range >> 32), (int) value.range);
            int cursor = start + commit.text.length();
            value = new Selection(text.substring(0, start) + commit.text + text.substring(end), (long) cursor << 32 | cursor);
        }
        onChange.invoke(value);
    }
}
