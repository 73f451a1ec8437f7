// Stands for kotlinx.coroutines.CompletedExceptionally: it is one; HANDLED.get(x) is its handled flag
// as 0 or 1.
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater HANDLED = new AtomicIntegerFieldUpdater() {
        @Override
        public int get(Object obj) {
            return ((kotlinx.coroutines.CompletedExceptionally) obj).getHandled() ? 1 : 0;
        }

        // Only get works here; compareAndSet and the other writes throw
        // UnsupportedOperationException, where a real field updater changes the field.
        @Override
        public boolean compareAndSet(Object obj, int expect, int update) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean weakCompareAndSet(Object obj, int expect, int update) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(Object obj, int newValue) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void lazySet(Object obj, int newValue) {
            throw new UnsupportedOperationException();
        }
    };

    public CompletedExceptionally(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
