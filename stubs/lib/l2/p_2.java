// Stands for androidx.compose.ui.unit.TextUnitType (boxed raw type).
package l2;

public final class p_2 {
    public final long a;

    public p_2(long type) {
        this.a = type;
    }
}
