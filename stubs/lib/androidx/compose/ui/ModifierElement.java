// Stands for the modifier elements of compose-ui and foundation (padding, size, background, clickable,
// weight, align, scroll, shadow) as plain values the host turns into view properties.
package androidx.compose.ui;

public final class ModifierElement implements q0.p_2 {
    public final String type;
    public final float[] values;
    public final long color;
    public final Object value;
    public final boolean enabled;

    public ModifierElement(String type, float[] values, long color, Object value, boolean enabled) {
        this.type = type;
        this.values = values;
        this.color = color;
        this.value = value;
        this.enabled = enabled;
    }

    public static ModifierElement of(String type, float... values) {
        return new ModifierElement(type, values, 16L, null, true);
    }
}
