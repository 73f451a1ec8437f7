// Stands for a text handle position holder: bounds and anchor; adjust keeps an offset inside bounds.
package app.text;

public class Scroller {
    public final app.geometry.Rect bounds;
    public final long anchor;

    public Scroller(app.geometry.Rect bounds, long anchor) {
        this.bounds = bounds;
        this.anchor = anchor;
    }

    public static long adjust(Scroller scroller, app.geometry.Rect bounds, long offset, long anchor) {
        float x = Math.max(bounds.left, Math.min(bounds.right, Float.intBitsToFloat((int) (offset >> 32))));
        float y = Math.max(bounds.top, Math.min(bounds.bottom, Float.intBitsToFloat((int) offset)));
        return app.geometryutil.SizeFactory.size(x, y);
    }
}
