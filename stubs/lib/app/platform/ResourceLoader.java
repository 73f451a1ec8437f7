// Stands for the image resource loader: the bitmap decoded from the resource id.
package app.platform;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Object load(app.semantics.Input input, android.content.res.Resources resources) {
        return android.graphics.BitmapFactory.decodeResource(resources, input.id);
    }
}
