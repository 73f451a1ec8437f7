// Stands for kotlin.jvm.internal.Ref.IntRef (final in the stdlib): a mutable captured int.
package internal;

public final class IntRef {
    public int element;
}
