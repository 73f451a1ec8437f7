// Stands for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is not served): the state the
// activity's callbacks move, told to observers, which are first brought up to the current state.
package activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class ActivityLifecycle extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Other observer kinds fail this cast, though LifecycleRegistry adapts them, and an
        // observer added twice hears each event twice, where the registry ignores the repeat.
        LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
        observers.add(eventObserver);
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0 && state != State.DESTROYED) {
            Event up = Event.upFrom(reached);
            eventObserver.onStateChanged(owner, up);
            reached = up.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handle(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) observer.onStateChanged(owner, event);
    }
}
