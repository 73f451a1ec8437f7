/*
 * Chooses the dispatcher exposed as MAIN_DISPATCHER once, when the class loads, based on a system
 * property and a main-dispatcher holder.
 */
package app.coroutines;

import handler.HandlerDispatcher;

import runtime.MainDispatcherHolder;

public abstract class MainDispatchers {
    public static final CoroutineDispatcher MAIN_DISPATCHER;

    static {
        String property = null;
        try {
            // A SecurityException leaves the property null, which selects DefaultExecutor.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        CoroutineDispatcher dispatcher;
        // The main dispatcher is only used when the property is explicitly set to true
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = DefaultExecutor.INSTANCE;
        } else {
            HandlerDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            dispatcher = mainDispatcher;
            HandlerDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            // When the property is true but no main dispatcher is registered, DefaultExecutor is
            // used anyway.
            if (dispatcher == null) {
                dispatcher = DefaultExecutor.INSTANCE;
            }
        }
        MAIN_DISPATCHER = dispatcher;
    }
}
