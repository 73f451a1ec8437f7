// Stands for kotlin.Unit under another renamed name.
package app.lang;

public final class Unit extends d4.l_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
