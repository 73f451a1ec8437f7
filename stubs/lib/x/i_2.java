// Stands for a Modifier.Node's holder of the coroutine job it runs (an atomic slot).
package x;

import java.util.concurrent.atomic.AtomicReference;

public final class i_2 {
    public final AtomicReference a = new AtomicReference();
}
