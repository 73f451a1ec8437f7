// Stands for compose-ui-text's TypefaceDirtyTrackerLinkedList: f is the resolved typeface, next the
// earlier head.
package e2;

public final class m_2 {
    public final Object f;
    public final m_2 next;

    public m_2(d2.s_2 result, m_2 next) {
        this.f = result.d;
        this.next = next;
    }
}
