// Stands for the Modifier companion, the empty modifier.
package q0;

import java.util.List;

public final class m_2 implements p_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public p_2 c(p_2 other) {
        return other;
    }

    @Override
    public void flatten(List<p_2> out) {
    }
}
