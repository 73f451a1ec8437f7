// Stands for a merged lifecycle observer whose cases are not in the tree; it reacts to no event here.
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public LifecycleCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
