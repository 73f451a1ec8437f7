/*
 * Holds a chromaticity pair and converts it to XYZ with the Y component fixed at 1. Equality and
 * hashing compare both coordinates bitwise through Float.compare.
 */
package color;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float xOverY = this.x / this.y;
        float y = this.y;
        // X is x/y and Z is (1-x-y)/y, so x=0.5, y=0.25 gives {2, 1, 1}. A y of zero yields
        // infinities or NaN rather than an exception.
        return new float[]{xOverY, 1.0f, ((1.0f - this.x) - y) / y};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + ((Float.hashCode(this.x) + 0) * 31);
    }

    @Override
    public final String toString() {
        float x = this.x;
        float y = this.y;
        return new StringBuilder("WhitePoint(x=").append(x).append(", y=").append(y).append(')').toString();
    }
}
