// Stands for androidx.compose.ui.CombinedModifier: outer then inner.
package androidx.compose.ui;

import java.util.List;

import q0.p_2;

public final class CombinedModifier implements p_2 {
    private final p_2 outer;
    private final p_2 inner;

    public CombinedModifier(p_2 outer, p_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void flatten(List<p_2> out) {
        outer.flatten(out);
        inner.flatten(out);
    }
}
