// Stands for R8's throw outlines of check (failCheck: IllegalStateException) and require (fail:
// IllegalArgumentException).
package checks;

public final class Assertions {
    private Assertions() {
    }

    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
