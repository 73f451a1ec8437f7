// Stands for kotlin.collections.CollectionsKt (distinct, firstOrNull, joinToString$default) under R8's
// renamed name; hands on to kotlin-stdlib.
package e4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** distinct */
    public static List f0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** firstOrNull */
    public static Object h0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** joinToString$default: bits of mask mark the arguments left at their defaults. */
    public static String k0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        return Lists.join(items, separator, prefix, postfix, transform, mask);
    }
}
