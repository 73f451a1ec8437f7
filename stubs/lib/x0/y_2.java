// Stands for androidx.compose.ui.graphics.LinearGradient (Brush.verticalGradient).
package x0;

import java.util.List;

public final class y_2 {
    public final List colors;

    public y_2(List colors, long start, long end) {
        // start and end are dropped, though LinearGradient keeps both.
        this.colors = colors;
    }

    /** The first colour, as a boxed Color or a packed long. */
    public long start() {
        return color(0);
    }

    public long color(int index) {
        Object c = colors.get(index);
        return c instanceof q_2 ? ((q_2) c).a : (Long) c;
    }
}
