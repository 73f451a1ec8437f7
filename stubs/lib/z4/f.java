// Stands for kotlin.text.StringsKt under R8's renamed name; hands on to kotlin-stdlib.
package z4;

import java.util.List;

import kotlin.text.StringsKt;

public final class f {
    private f() {
    }

    /** isBlank */
    public static boolean L(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean D(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim */
    public static CharSequence Z(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringAfterLast('/') */
    public static String W(String text) {
        return StringsKt.substringAfterLast(text, '/', text);
    }

    /** substringBefore(delimiter) */
    public static String X(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** split(delimiters) */
    public static List U(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** contains(char) */
    public static boolean E(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
