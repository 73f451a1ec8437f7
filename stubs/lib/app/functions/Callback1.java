// Stands for kotlin.jvm.functions.Function1 (invoke keeps its name).
package app.functions;

public interface Callback1 extends q4.l_2 {
    Object invoke(Object value);

    @Override
    default Object c(Object value) {
        return invoke(value);
    }
}
