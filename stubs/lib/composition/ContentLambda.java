// Stands for androidx.compose.runtime.internal.ComposableLambda, the type of a root content lambda.
package composition;

public class ContentLambda extends m0.d_2 {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
