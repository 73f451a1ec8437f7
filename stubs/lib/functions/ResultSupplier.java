// Stands for kotlin.jvm.functions.Function0 under R8's renamed name; invoke() is called run() here.
package functions;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface ResultSupplier extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
