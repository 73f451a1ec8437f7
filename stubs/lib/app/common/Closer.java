// Stands for kotlin.ResultKt.throwOnFailure under another name, as t4.a_2.K.
package app.common;

public final class Closer {
    private Closer() {
    }

    public static void throwOnFailure(Object result) {
        t4.a_2.K(result);
    }
}
