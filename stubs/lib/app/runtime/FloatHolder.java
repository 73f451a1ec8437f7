// Stands for androidx.compose.runtime.MutableFloatState; g() is getFloatValue().
package app.runtime;

public final class FloatHolder {
    private float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void h(float newValue) {
        value = newValue;
    }
}
