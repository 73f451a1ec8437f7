// Stands for listOf(element) and KeyEvent.type (KeyDown 2, KeyUp 1, Unknown 0) under R8's outline.
package key;

import android.view.KeyEvent;

import java.util.List;

public final class Arrays2 {
    private Arrays2() {
    }

    public static List toInputEvent(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static int getEventType(KeyEvent event) {
        int action = event.getAction();
        return action == KeyEvent.ACTION_DOWN ? 2 : action == KeyEvent.ACTION_UP ? 1 : 0;
    }
}
