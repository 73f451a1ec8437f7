// Stands for the command lambda of TextFieldKeyInput.process; of the KeyCommands only LEFT_CHAR (1)
// and RIGHT_CHAR (2) move the cursor in this stand-in, the others leave the selection as it is.
package command;

import editing.EditContext;
import field.KeyInputHandler;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class KeyAction {
    public final int command;
    public final KeyInputHandler handler;
    public final BooleanRef consumed;

    public KeyAction(int command, KeyInputHandler handler, BooleanRef consumed) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
    }

    public void dispatch(EditContext context) {
        if (command != 1 && command != 2) return;
        int start = (int) (context.cursor >> 32);
        int end = (int) context.cursor;
        int length = String.valueOf(context.textValue).length();
        // Steps one UTF-16 char; Compose steps a whole grapheme and swaps left and right in
        // right-to-left text.
        int to = start != end ? (command == 1 ? Math.min(start, end) : Math.max(start, end))
                : Math.max(0, Math.min(length, end + (command == 1 ? -1 : 1)));
        context.cursor = (long) to << 32 | to;
    }
}
