// Stands for SnapshotStateObserver.ObservedScopeMap: the invalidated scopes (map) and onChanged
// (callback).
package app.snapshot;

public class Observer {
    public final app.scatter.ScatterMap map = new app.scatter.ScatterMap(7);
    public final app.functions.Callback1 callback;

    public Observer(app.functions.Callback1 callback) {
        this.callback = callback;
    }
}
