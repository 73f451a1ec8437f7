// Stands for kotlin.jvm.internal.Ref.ObjectRef (final in the stdlib): a mutable captured Object.
package internal;

public final class ObjectRef {
    public Object element;
}
