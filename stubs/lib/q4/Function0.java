// Stands for kotlin.jvm.functions.Function0 under a second name, implemented through invoke().
package q4;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
