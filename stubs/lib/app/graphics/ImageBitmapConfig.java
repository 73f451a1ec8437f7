// Stands for androidx.compose.ui.graphics.ImageBitmapConfig, the boxed value class.
package app.graphics;

public final class ImageBitmapConfig {
    public final int value;

    public ImageBitmapConfig(int value) {
        this.value = value;
    }
}
