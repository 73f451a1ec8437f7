// Stands for ComposedModifierKt.materializeModifier: the stand-in's modifiers need no materializing.
package q0;

public final class a_2 {
    private a_2() {
    }

    public static p_2 c(e0.s_2 composer, p_2 modifier) {
        return modifier;
    }
}
