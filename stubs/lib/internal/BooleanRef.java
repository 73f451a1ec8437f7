// Stands for kotlin.jvm.internal.Ref.BooleanRef (final in the stdlib): a mutable captured boolean.
package internal;

public final class BooleanRef {
    public boolean element;
}
