// Stands for kotlin.text.StringsKt.startsWith(prefix, ignoreCase) under a readable name.
package strings;

public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
