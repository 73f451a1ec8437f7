// Stands for androidx.compose.runtime.RecomposeScopeImpl; d is its restart block, kept and unused
// because the stand-in always recomposes from the root.
package e0;

public class c2_2 {
    public Object d;
}
