// Stands for kotlin.jvm.functions.Function1 under a second name, implemented through invoke().
package functions;

public interface Callback1 extends q4.l_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object c(Object value) {
        return invoke(value);
    }
}
