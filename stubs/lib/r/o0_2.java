// Stands for RowScope; a() is Modifier.weight(1f) with its receiver and constant folded by R8.
package r;

import androidx.compose.ui.ModifierElement;

public interface o0_2 {
    static q0.p_2 a() {
        return ModifierElement.of("weight", 1f);
    }
}
