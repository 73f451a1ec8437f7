// Stands for R8's outline "updateRememberedValue(hash); apply(hash, SetCompositeKeyHash)" (m).
package b;

public final class b_2 {
    private b_2() {
    }

    public static void m(int hash, e0.s_2 composer, int value, p1.h_2 setter) {
        composer.e0(Integer.valueOf(hash));
        setter.apply(composer.currentNode(), value);
    }
}
