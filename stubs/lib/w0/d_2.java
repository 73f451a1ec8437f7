// Stands for androidx.compose.ui.geometry.Rect under R8's renamed name; c(other) is intersect, and
// equals compares the edges.
package w0;

public class d_2 extends app.geometry.Rect {
    public d_2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public d_2 c(d_2 other) {
        return new d_2(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) return false;
        d_2 that = (d_2) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{left, top, right, bottom});
    }
}
