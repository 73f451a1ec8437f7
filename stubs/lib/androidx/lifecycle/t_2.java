// Stands for androidx.lifecycle.LifecycleOwner under R8's renamed name; b() is its lifecycle, whose
// a(observer) is addObserver.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    /** The lifecycle, seen with addObserver named a. */
    interface Registry {
        void a(LifecycleObserver observer);
    }

    default Registry b() {
        return observer -> getLifecycle().addObserver(observer);
    }
}
