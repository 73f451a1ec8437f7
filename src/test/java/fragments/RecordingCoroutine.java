/*
 * Appends each completion outcome to events in call order: the value on success, or on
 * cancellation the cause followed by the handled flag.
 */
package fragments;

import java.util.ArrayList;
import java.util.List;

/** An AbstractCoroutine that records its completion hooks (Kotlin cannot subclass it: resumeWith). */
public class RecordingCoroutine extends app.coroutines.AbstractCoroutine {
    public final List<Object> events = new ArrayList<>();

    public RecordingCoroutine(kotlin.coroutines.CoroutineContext context) {
        super(coroutine.CoroutineContext.of(context), true);
    }

    @Override
    public void onSuccess(Object value) {
        events.add(value);
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        events.add(cause);
        events.add(handled);
    }
}
