// Part of the Compose runtime stand-in: one keyed group of the slot table with its remembered slots.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;

public final class Group {
    public final int key;
    public final List<Object> slots = new ArrayList<>();
    public final List<Group> children = new ArrayList<>();
    public int slotCursor;
    public int childCursor;
    /** Whether the last read of a slot returned Empty without advancing. */
    public boolean pendingInsert;

    public Group(int key) {
        this.key = key;
    }

    public void begin() {
        slotCursor = 0;
        childCursor = 0;
        pendingInsert = false;
    }

    /** Tells every remembered observer in this group and below that it is gone. */
    public void forget() {
        for (Group child : children) child.forget();
        for (Object slot : slots) {
            if (slot instanceof RememberObserver) ((RememberObserver) slot).onForgotten();
        }
        children.clear();
        slots.clear();
    }
}
