// Stands for kotlin.Unit under another renamed name.
package lang;

public final class UnitValue extends d4.l_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
