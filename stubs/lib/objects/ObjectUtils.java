// Stands for kotlin.jvm.internal.Intrinsics.areEqual under a second readable name.
package objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return r4.k_2.a(first, second);
    }
}
