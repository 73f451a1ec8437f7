// Stands for kotlin.jvm.internal.Intrinsics (areEqual) under R8's renamed name.
package r4;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
