// Stands for kotlin.jvm.internal.Ref.ObjectRef (final in the stdlib); value is its element.
package app.ref;

public final class ObjectRef {
    public Object value;
}
