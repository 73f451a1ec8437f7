// Stands for kotlin.collections.ArraysKt's joinToString$default, specialised by R8 to a fixed "," separator.
package e4;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static String i0(int mask, Object[] items) {
        return ArraysKt.joinToString(items, ",", "", "", -1, "...", null);
    }

    /** ArraysKt.copyOfRange(from, to) */
    public static byte[] a0(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
