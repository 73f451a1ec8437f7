// Stands for R8's outlines: "updateRememberedValue(hash); apply(hash, SetCompositeKeyHash)" (m), a
// StringBuilder chain (k) and data-class hashCode steps (c, d).
package b;

public final class b_2 {
    /** R8's outline of one data-class hashCode step for a String: (acc + value.hashCode()) * multiplier. */
    public static int c(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step for a boolean. */
    public static int d(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    private b_2() {
    }

    public static void m(int hash, e0.s_2 composer, int value, p1.h_2 setter) {
        composer.e0(Integer.valueOf(hash));
        setter.apply(composer.currentNode(), value);
    }

    /** the outlined StringBuilder chain: StringBuilder(first).append(value).append(second) */
    public static StringBuilder k(String first, int value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }
}
