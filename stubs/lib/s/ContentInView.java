// Stands for androidx.compose.foundation.gestures.ContentInViewNode: isMaxVisible (D0), viewportSize
// (y), the request queue (u), isAnimationRunning (z) and launchAnimation (E0), here counted.
package s;

public class ContentInView {
    public long y;
    public final BringIntoViewQueue u = new BringIntoViewQueue();
    public boolean z;
    public int launches;

    public boolean D0(w0.d_2 rect, long viewportSize) {
        return rect.left >= 0 && rect.top >= 0 && rect.right <= Float.intBitsToFloat((int) (viewportSize >> 32))
                && rect.bottom <= Float.intBitsToFloat((int) viewportSize);
    }

    public void E0() {
        launches++;
    }
}
