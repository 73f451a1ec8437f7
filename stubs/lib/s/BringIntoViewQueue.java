// Stands for androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue: e is its requests.
package s;

public class BringIntoViewQueue {
    public final Object e = new g0.e_2();
}
