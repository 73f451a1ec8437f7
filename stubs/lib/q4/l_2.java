// Stands for kotlin.jvm.functions.Function1 under R8's renamed name; invoke(x) is called c(x) here.
package q4;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object>, d4.b_2 {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
