// Stands for androidx.compose.material.ripple.RippleNode; the stand-in keeps the interactions its
// collector receives.
package a0;

public class b_2 {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();
}
