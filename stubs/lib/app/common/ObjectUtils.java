// Stands for kotlin.jvm.internal.Intrinsics.areEqual under another name.
package app.common;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return r4.k_2.a(first, second);
    }
}
