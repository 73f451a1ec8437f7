// Stands for androidx.compose.foundation.gestures.DefaultScrollableState: d is isScrollingState.
package p;

public class m_2 {
    public final e0.i1_2 d;

    public m_2(e0.i1_2 isScrollingState) {
        this.d = isScrollingState;
    }
}
