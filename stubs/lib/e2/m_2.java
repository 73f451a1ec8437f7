// Stands for a node of compose-ui-text's list of typefaces kept alive for a paragraph; f is its typeface.
package e2;

public final class m_2 {
    public final Object f;
    public final m_2 next;

    public m_2(Object resolved, m_2 next) {
        this.f = resolved instanceof d2.s_2 ? ((d2.s_2) resolved).d : resolved;
        this.next = next;
    }
}
