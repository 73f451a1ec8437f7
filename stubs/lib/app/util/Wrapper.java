// Stands for a merged DisposableEffectResult: kind and the value it disposes.
package app.util;

public final class Wrapper {
    public final int kind;
    public final Object value;

    public Wrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
