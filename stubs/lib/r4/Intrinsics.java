// Stands for kotlin.jvm.internal.Intrinsics under a second name; a is areEqual, as in r4.k_2.
package r4;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return k_2.a(first, second);
    }
}
