// Stands for SnapshotStateObserver.ObservedScopeMap: the invalidated scopes (map) and onChanged
// (callback).
package app.snapshot;

import kotlin.jvm.functions.Function1;

public class Observer {
    public final app.scatter.ScatterMap map = new app.scatter.ScatterMap(7);
    public final Function1 callback;

    public Observer(Function1 callback) {
        this.callback = callback;
    }
}
