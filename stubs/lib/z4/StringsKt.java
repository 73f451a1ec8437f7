// Stands for kotlin.text.StringsKt under a second name: L isBlank, D contains, Z trim as in z4.f, and
// Y take (called with the count first).
package z4;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean L(CharSequence text) {
        return f.L(text);
    }

    public static boolean D(CharSequence text, CharSequence other, boolean ignoreCase) {
        return f.D(text, other, ignoreCase);
    }

    public static CharSequence Z(CharSequence text) {
        return f.Z(text);
    }

    public static String Y(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
