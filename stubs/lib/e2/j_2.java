// Stands for androidx.compose.foundation.text.selection.SelectableInfo: raw start (b_3), end (c) and
// previous (d) handle offsets, the TextLayoutResult (e); a(offset) is anchorForOffset.
package e2;

public class j_2 {
    public final long selectableId;
    public final int b_3;
    public final int c;
    public final int d;
    public final Object e;

    public j_2(long selectableId, int rawStartHandleOffset, int rawEndHandleOffset, int rawPreviousHandleOffset, z1.k0_2 textLayoutResult) {
        this.selectableId = selectableId;
        this.b_3 = rawStartHandleOffset;
        this.c = rawEndHandleOffset;
        this.d = rawPreviousHandleOffset;
        this.e = textLayoutResult;
    }

    public z.l_2 a(int offset) {
        return new z.l_2(((z1.k0_2) e).a(offset), offset, selectableId);
    }
}
