// Stands for androidx.compose.foundation.layout.FillElement (fillMaxWidth, fillMaxSize).
package androidx.compose.foundation.layout;

/**
 * No fill fraction is kept, unlike FillElement.
 */
public final class FillElement implements q0.p_2 {
    public final boolean width;
    public final boolean height;

    public FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }
}
