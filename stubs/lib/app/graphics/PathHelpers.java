// Stands for R8's outlines of Path() and the IllegalArgumentException throw helper.
package app.graphics;

public final class PathHelpers {
    private PathHelpers() {
    }

    public static AndroidPath newPath() {
        return new AndroidPath(new android.graphics.Path());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
