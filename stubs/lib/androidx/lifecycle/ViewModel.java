// Stands for androidx.lifecycle.ViewModel (lifecycle-viewmodel is not served): a base with a
// coroutine scope on the main thread that is cancelled when the model is cleared.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModel {
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    protected void onCleared() {
    }

    public final void clear() {
        CoroutineScopeKt.cancel(scope, null);
        onCleared();
    }
}
