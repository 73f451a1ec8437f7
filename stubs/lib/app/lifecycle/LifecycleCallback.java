// Stands for a LifecycleEventObserver lambda of the Compose UI (kind and captured owner).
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
