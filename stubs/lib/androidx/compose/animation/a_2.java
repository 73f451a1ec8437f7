// Stands for ColumnScope.AnimatedVisibility: the content is composed, in a group of its own, only while
// visible; the stand-in does not animate.
package androidx.compose.animation;

import androidx.compose.foundation.layout.ScopeInstance;

public final class a_2 {
    private a_2() {
    }

    public static void b(boolean visible, q0.p_2 modifier, l.t_2 enter, l.t_2 exit, String label,
                         m0.d_2 content, e0.s_2 composer, int changed) {
        if (visible) {
            composer.V(1);
            content.invoke(ScopeInstance.INSTANCE, composer, 0);
        } else {
            // AnimatedVisibility keeps hidden content composed until its exit transition ends.
            composer.V(0);
        }
        composer.p(false);
    }
}
