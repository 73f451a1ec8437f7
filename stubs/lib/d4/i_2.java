// Stands for kotlin.SynchronizedLazyImpl (lazy { }).
package d4;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    private final Function0 initializer;
    private Object value;
    private boolean initialized;

    public i_2(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
        }
        return value;
    }
}
