// Stands for R8's merged throw helpers (kotlin error(), NoWhenBranchMatchedException, require): each throws.
package androidx.lifecycle;

public final class k_2 {
    private k_2() {
    }

    /** error(message) */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message), a second outline of the same call */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    /** require failed */
    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    /** a when with no matching branch */
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
