// Stands for R8's outline of "updateRememberedValue(hash); apply(hash, SetCompositeKeyHash)" (m), and
// of a StringBuilder chain (k).
package b;

public final class b_2 {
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
