// Stands for androidx.compose.ui.graphics.AndroidPath over an android.graphics.Path; op 0 is Difference.
package app.graphics;

import android.graphics.Path;
import android.graphics.RectF;

import app.geometry.Rect;
import app.geometry.RoundRect;

public final class AndroidPath {
    public final Path internalPath;
    public RectF rectF;

    public AndroidPath(Path internalPath) {
        this.internalPath = internalPath;
    }

    public Rect getBounds() {
        RectF bounds = new RectF();
        internalPath.computeBounds(bounds, true);
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public boolean op(AndroidPath first, AndroidPath second, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT
                : operation == 2 ? Path.Op.UNION : operation == 3 ? Path.Op.XOR : Path.Op.REVERSE_DIFFERENCE;
        return internalPath.op(first.internalPath, second.internalPath, op);
    }

    public static void addRoundRect(AndroidPath path, RoundRect rect) {
        long[] corners = {rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        path.internalPath.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }
}
