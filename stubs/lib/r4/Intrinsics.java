// Stands for kotlin.jvm.internal.Intrinsics under its own simple name.
package r4;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return k_2.a(first, second);
    }

    public static boolean a(Object first, Object second) {
        return k_2.a(first, second);
    }
}
