// Stands for androidx.compose.foundation.ScrollState: value (position), accumulator and maxValue.
package app.foundation;

public class ScrollNode {
    public final app.runtime.FloatHolder position;
    public float accumulated;
    public final app.runtime.FloatHolder maxValue;

    public ScrollNode(app.runtime.FloatHolder position, app.runtime.FloatHolder maxValue) {
        this.position = position;
        this.maxValue = maxValue;
    }
}
