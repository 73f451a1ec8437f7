// Stands for androidx.compose.ui.text.style.TextIndent (firstLine a, restLine b, packed TextUnits).
package k2;

public final class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }
}
