// Stands for kotlin.Unit under a second name.
package d4;

public final class Unit extends l_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
