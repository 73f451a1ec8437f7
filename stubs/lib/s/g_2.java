// Stands for androidx.compose.foundation.relocation.BringIntoViewResponderNode: r is its responder.
package s;

public class g_2 {
    public final ContentInView r;

    public g_2(ContentInView responder) {
        this.r = responder;
    }
}
