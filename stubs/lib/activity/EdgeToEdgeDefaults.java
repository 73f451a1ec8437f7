// Stands for androidx.activity.EdgeToEdge's DefaultLightScrim and DefaultDarkScrim.
package activity;

import android.graphics.Color;

public final class EdgeToEdgeDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdgeDefaults() {
    }
}
