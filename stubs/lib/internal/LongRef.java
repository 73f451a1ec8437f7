// Stands for kotlin.jvm.internal.Ref.LongRef (final in the stdlib): a mutable captured long.
package internal;

public final class LongRef {
    public long element;
}
