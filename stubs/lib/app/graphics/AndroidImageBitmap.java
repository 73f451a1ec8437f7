// Stands for androidx.compose.ui.graphics.AndroidImageBitmap (x0.e_2 is its other name); getConfig()
// is the ImageBitmapConfig value: 0 Argb8888, 1 Alpha8.
package app.graphics;

import android.graphics.Bitmap;

public final class AndroidImageBitmap extends x0.e_2 {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }

    public int getConfig() {
        // Other configs give 0; Compose distinguishes Rgb565, F16, Gpu.
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
