// Stands for androidx.compose.runtime.MutableIntState (getIntValue, setIntValue).
package app.runtime;

public class FloatHolder {
    private int value;

    public FloatHolder(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
