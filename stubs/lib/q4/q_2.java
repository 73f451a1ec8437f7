// Stands for kotlin.jvm.functions.Function3 under R8's renamed name; invoke(a, b, c) is called b(a, b, c) here.
package q4;

import kotlin.jvm.functions.Function3;

public interface q_2 extends Function3<Object, Object, Object, Object>, d4.b_2 {
    Object b(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return b(first, second, third);
    }
}
