// Stands for kotlin.Unit under another name. The sources declare variables of this type, which
// kotlin.Unit (final) cannot have, so INSTANCE is a singleton of its own that prints as kotlin.Unit.
package app.lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
