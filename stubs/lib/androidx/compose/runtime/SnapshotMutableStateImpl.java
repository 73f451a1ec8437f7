// Stands for androidx.compose.runtime.SnapshotMutableStateImpl (structural equality): a write of a
// different value recomposes every live composition.
package androidx.compose.runtime;

import java.util.Objects;

public final class SnapshotMutableStateImpl<T> implements MutableState<T> {
    private volatile T value;

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T newValue) {
        if (Objects.equals(value, newValue)) return;
        // Visible at once everywhere; Compose isolates a snapshot's writes until applied.
        value = newValue;
        Recomposer.invalidateAll();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
