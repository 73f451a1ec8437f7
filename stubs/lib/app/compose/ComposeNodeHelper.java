// Stands for R8's outlines of one data-class hashCode step: (acc + x.hashCode()) * multiplier.
package app.compose;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static int mixString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
