// Stands for androidx.compose.ui.Modifier under R8's renamed name; c(other) is then(other).
package q0;

import java.util.List;

public interface p_2 {
    default p_2 c(p_2 other) {
        if (other == m_2.a) return this;
        return new androidx.compose.ui.CombinedModifier(this, other);
    }

    /** The elements, outermost first. */
    default void flatten(List<p_2> out) {
        out.add(this);
    }
}
