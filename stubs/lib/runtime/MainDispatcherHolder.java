// Stands for kotlinx.coroutines.internal.MainDispatcherLoader; dispatcher is Dispatchers.Main when it
// is Android's handler dispatcher, else null.
package runtime;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MainDispatcherHolder {
    public static final handler.HandlerDispatcher dispatcher;

    static {
        MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
        dispatcher = main instanceof kotlinx.coroutines.android.HandlerDispatcher
                ? handler.HandlerDispatcher.of((kotlinx.coroutines.android.HandlerDispatcher) main) : null;
    }

    private MainDispatcherHolder() {
    }
}
