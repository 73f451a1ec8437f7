// Stands for androidx.lifecycle.Lifecycle as t_2.b() returns it (R8's name for it is not in the tree);
// a(observer) is addObserver.
package androidx.lifecycle;

public final class RenamedLifecycle {
    public final Lifecycle lifecycle;

    public RenamedLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(Object observer) {
        lifecycle.addObserver((LifecycleObserver) observer);
    }
}
