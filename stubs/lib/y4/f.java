// Stands for kotlin.sequences.SequenceBuilderIterator (private in the stdlib): the iterator of an
// iterator {} block, which the block fills through yield; f is the block's next step.
package y4;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class f extends kotlin.sequences.SequenceScope<Object> implements Iterator<Object>, Continuation<Object> {
    public Continuation f;
    private boolean ready;
    private boolean done;
    private Object next;

    @Override
    public boolean hasNext() {
        while (!ready && !done) {
            Continuation step = f;
            f = null;
            step.resumeWith(kotlin.Unit.INSTANCE);
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        ready = false;
        Object value = next;
        next = null;
        return value;
    }

    @Override
    public Object yield(Object value, Continuation completion) {
        next = value;
        ready = true;
        f = completion;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator iterator, Continuation completion) {
        // The stdlib's iterator yields every element of the given iterator; this stub throws
        // instead.
        throw new UnsupportedOperationException("yieldAll");
    }

    @Override
    public void resumeWith(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        done = true;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
