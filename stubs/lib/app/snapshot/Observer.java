// Stands for SnapshotStateObserver's scope map: the changed values (map) and who is told (callback).
package app.snapshot;

public final class Observer {
    public final app.scatter.ScatterMap map;
    public final app.functions.Callback1 callback;

    public Observer(app.scatter.ScatterMap map, app.functions.Callback1 callback) {
        this.map = map;
        this.callback = callback;
    }
}
