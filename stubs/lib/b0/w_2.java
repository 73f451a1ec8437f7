// Stands for androidx.compose.material3.ButtonColors.
package b0;

public final class w_2 {
    public final long container;
    public final long content;
    public final long disabledContainer;
    public final long disabledContent;

    public w_2(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }
}
