// Stands for the graphics factories Color(r, g, b, a, colorSpace), ImageBitmap(w, h, config) and
// Canvas(image); colors are packed as Android's color longs, as Compose packs them (an Oklab color as
// its linear extended sRGB equivalent).
package app.graphics;

import android.graphics.Bitmap;

public final class GraphicsFactory {
    private GraphicsFactory() {
    }

    public static long color(float red, float green, float blue, float alpha, app.colorspace.ColorSpace colorSpace) {
        if (colorSpace == app.colorspace.ColorSpaces.OKLAB) {
            float[] linear = app.colorspace.ColorSpaces.oklabToLinearSrgb(red, green, blue);
            return android.graphics.Color.pack(linear[0], linear[1], linear[2], alpha,
                    android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_EXTENDED_SRGB));
        }
        return android.graphics.Color.pack(red, green, blue, alpha, colorSpace.space);
    }

    public static AndroidImageBitmap createImageBitmap(int width, int height, int config) {
        // Every config but 1 gives ARGB_8888 here; Compose also makes Rgb565 and F16 bitmaps.
        return new AndroidImageBitmap(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }

    public static AndroidCanvas createCanvas(AndroidImageBitmap image) {
        return new AndroidCanvas(new android.graphics.Canvas(image.bitmap));
    }
}
