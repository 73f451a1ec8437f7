/*
 * Draws a whole bitmap scaled to the drawing area, with its own alpha and a fixed low filter
 * quality. The constructor packs the image's pixel size into one long, width in the upper 32 bits
 * and height in the lower, and checks it against a zero source offset. drawContent passes that
 * size, the rounded canvas size and the stored alpha to d_2.H. equals, hashCode and toString all
 * use the image, the packed size and the filter quality.
 */
package painter;

import androidx.lifecycle.k_2;

import l2.j_2;
import l2.l_2;

import kotlin.jvm.internal.Intrinsics;

import p1.i0_2;

import util.Closer;

import x0.e_2;

import z0.d_2;

public final class BitmapPainter extends Painter {
    public final e_2 image;
    public final long packedSize;
    public final int filterQuality;
    public final long size;
    public float alpha2;

    public BitmapPainter(e_2 image) {
        long srcOffset = 0L;
        // A 200 by 100 image packs as (200 << 32) | 100.
        long imageSize = (long) image.a.getWidth() << 32 | (long) image.a.getHeight() & 4294967295L;
        this.image = image;
        this.packedSize = imageSize;
        this.filterQuality = 1;
        int offsetX = (int) (srcOffset >> 32);
        int offsetY = (int) (srcOffset & 4294967295L);
        int width;
        int height;
        // The offset is always zero here, so the check fails only if the packed width or height is
        // negative or larger than the image. In that case the constructor does not return.
        if (offsetX >= 0 && offsetY >= 0 && (width = (int) (this.packedSize >> 32)) >= 0 && (height = (int) (this.packedSize & 4294967295L)) >= 0 && width <= this.image.a.getWidth() && height <= this.image.a.getHeight()) {
            this.size = this.packedSize;
            this.alpha2 = 1.0F;
        } else {
            k_2.n("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha2 = alpha;
    }

    @Override
    public final long getSize() {
        // The stored size holds integers, and Closer.toSize converts it for callers.
        return Closer.toSize(this.size);
    }

    @Override
    public final void drawContent(i0_2 drawScope) {
        d_2 canvasScope = drawScope.d;
        // Each half of the canvas size holds float bits and is rounded, so 199.6 by 100.4 becomes
        // a destination of 200 by 100, packed as integers.
        int width = Math.round(Float.intBitsToFloat((int) (canvasScope.c() >> 32)));
        long dstSize = Math.round(Float.intBitsToFloat((int) (canvasScope.c() & 4294967295L))) & 4294967295L | (long) width << 32;
        float currentAlpha = this.alpha2;
        int quality = this.filterQuality;
        long srcSize = this.packedSize;
        d_2.H(drawScope, this.image, srcSize, dstSize, currentAlpha, null, quality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BitmapPainter) {
                BitmapPainter that = (BitmapPainter) other;
                if (Intrinsics.areEqual(this.image, that.image)) {
                    long srcOffset = 0L;
                    // Both offsets are zero, so equality depends on the image, the packed size and
                    // the filter quality.
                    if (j_2.a(srcOffset, srcOffset) && l_2.a(this.packedSize, that.packedSize) && this.filterQuality == that.filterQuality) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.image.hashCode();
        hash = ((hash * 31 + Long.hashCode(0L)) * 31 + Long.hashCode(this.packedSize)) * 31;
        return Integer.hashCode(this.filterQuality) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String part = "BitmapPainter(image=";
        builder.append(part).append(this.image).append(", ");
        part = "srcOffset=";
        builder.append(part).append((Object) j_2.d(0L)).append(", ");
        part = "srcSize=";
        builder.append(part).append((Object) l_2.b(this.packedSize)).append(", ");
        part = "filterQuality=";
        builder.append(part);
        int quality = this.filterQuality;
        // Quality 1, the only value the constructor sets, prints as "Low".
        part = quality == 0 ? "None" : (quality == 1 ? "Low" : (quality == 2 ? "Medium" : (quality == 3 ? "High" : "Unknown")));

        builder.append(part);
        return builder.append(')').toString();
    }
}
