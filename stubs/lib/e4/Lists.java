// Stands for kotlin.collections.CollectionsKt (take, joinToString$default); hands on to kotlin-stdlib.
package e4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              kotlin.jvm.functions.Function1 transform, int mask) {
        // Bits of mask mark the arguments left at their defaults.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
