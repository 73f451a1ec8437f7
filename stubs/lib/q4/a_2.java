// Stands for kotlin.jvm.functions.Function0 under R8's renamed name; invoke() is called a() here.
package q4;

public interface a_2 extends functions.ResultSupplier, d4.b_2 {
    Object a();

    @Override
    default Object run() {
        return a();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
