// Stands for R8's outlines of CoroutineContext.plus (combine) and listOf(vararg).
package app.util;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class Arrays2 {
    private Arrays2() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
