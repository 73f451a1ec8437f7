// Stands for kotlin.UnsafeLazyImpl (internal to the stdlib): computes once, on first getValue().
package d4;

public final class m_2 implements c_2 {
    private kotlin.jvm.functions.Function0<?> initializer;
    private Object value;

    public m_2(kotlin.jvm.functions.Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initializer == null;
    }
}
