// Stands for kotlin.text.StringsKt.isBlank under a readable name.
package strings;

public final class CharSequences {
    private CharSequences() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
