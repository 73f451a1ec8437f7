// Stands for androidx.compose.material3.TopAppBarColors.
package b0;

public final class y2_2 {
    public final long a;
    public final long b_3;
    public final long c;
    public final long d;
    public final long e;

    public y2_2(long container, long scrolledContainer, long navigationIcon, long title, long actionIcon) {
        this.a = container;
        this.b_3 = scrolledContainer;
        this.c = navigationIcon;
        this.d = title;
        this.e = actionIcon;
    }
}
