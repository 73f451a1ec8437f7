// Stands for kotlin.jvm.functions.Function3 under a second name, implemented through invoke().
package q4;

public interface Function3 extends q_2 {
    @Override
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object b(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
