// Stands for kotlin.jvm.internal.Lambda: it is one.
package app.lambda;

public abstract class ApkSource extends kotlin.jvm.internal.Lambda<Object> {
    public ApkSource(int arity) {
        super(arity);
    }
}
