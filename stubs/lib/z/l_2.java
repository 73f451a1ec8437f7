// Stands for androidx.compose.foundation.text.selection.Selection.AnchorInfo (direction, offset b,
// selectableId c).
package z;

/**
 * Compose's AnchorInfo is a data class that compares by value; this stub has no equals, so it
 * compares by identity.
 */
public final class l_2 {
    public final androidx.compose.ui.text.style.ResolvedTextDirection a;
    public final int b;
    public final long c;

    public l_2(androidx.compose.ui.text.style.ResolvedTextDirection direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
