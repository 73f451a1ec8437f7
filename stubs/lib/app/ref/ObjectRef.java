// Stands for kotlin.jvm.internal.Ref.ObjectRef under another renamed name; value is element.
package app.ref;

public final class ObjectRef {
    public Object value;
}
