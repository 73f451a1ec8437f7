// Stands for kotlin.Unit under a second name; INSTANCE is Unit.INSTANCE.
package d4;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
