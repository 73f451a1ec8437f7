// Stands for kotlin.jvm.functions.Function0 under a third name, implemented through get().
package app.functions;

public interface ResultSupplier extends q4.a_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}
