// Stands for kotlin.Unit under a second name.
package app.coroutines;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
