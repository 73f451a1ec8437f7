// Stands for kotlin.jvm.internal.Ref.ObjectRef (final in the stdlib).
package app.lambda;

public final class ObjectRef {
    public Object element;
}
