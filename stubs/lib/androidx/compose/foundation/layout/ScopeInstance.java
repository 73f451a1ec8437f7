// Stands for the scope objects content lambdas receive (RowScopeInstance, ColumnScopeInstance,
// BoxScopeInstance, AnimatedVisibilityScope): one object serves them all.
package androidx.compose.foundation.layout;

public final class ScopeInstance implements r.o0_2, r.u_2, l.k_2 {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    private ScopeInstance() {
    }
}
