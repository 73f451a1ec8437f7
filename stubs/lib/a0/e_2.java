// Stands for androidx.compose.material.ripple.CommonRippleNode: B is its ripples by interaction.
package a0;

public class e_2 extends p1.DrawNode {
    public final androidx.collection.MutableScatterMap B = new androidx.collection.MutableScatterMap();
}
