// Stands for androidx.compose.ui.text.TextLayoutResult of text laid out without wrapping (one line per
// '\n', left to right): getLineForOffset (e), getWordBoundary (k, a packed TextRange from the word
// BreakIterator) and getBidiRunDirection (a); a is the layout input.
package z1;

import java.text.BreakIterator;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public class k0_2 {
    public final j0_2 a;

    public k0_2(j0_2 layoutInput) {
        this.a = layoutInput;
    }

    public int e(int offset) {
        String text = a.a.e;
        int line = 0;
        for (int i = 0; i < Math.min(offset, text.length()); i++) if (text.charAt(i) == '\n') line++;
        return line;
    }

    public long k(int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(a.a.e);
        int start = words.isBoundary(offset) ? offset : words.preceding(offset);
        int end = offset >= a.a.e.length() ? offset : words.following(offset);
        return e0_2.b(start, end);
    }

    /**
     * Always Ltr here, while Compose gives Rtl for offsets inside right-to-left runs.
     */
    public ResolvedTextDirection a(int offset) {
        return ResolvedTextDirection.Ltr;
    }
}
