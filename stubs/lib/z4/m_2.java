// Stands for kotlin.text.StringsKt (toLongOrNull, equals ignoring case) under R8's renamed name.
package z4;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** toLongOrNull */
    public static Long C(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean v(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
