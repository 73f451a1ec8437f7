// Stands for androidx.lifecycle.LifecycleOwner under R8's renamed name; b() is getLifecycle().
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    default RenamedLifecycle b() {
        return new RenamedLifecycle(getLifecycle());
    }
}
