// Stands for kotlin.jvm.internal.Ref.ObjectRef under a readable package name.
package internal;

public final class ObjectRef {
    public Object element;
}
