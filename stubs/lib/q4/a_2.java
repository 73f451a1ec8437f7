// Stands for kotlin.jvm.functions.Function0 under R8's renamed name; invoke() is called a() here.
package q4;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object>, functions.ResultSupplier {
    Object a();

    @Override
    default Object run() {
        return a();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
