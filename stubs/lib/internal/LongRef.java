// Stands for kotlin.jvm.internal.Ref.LongRef under a readable package name.
package internal;

public final class LongRef {
    public long element;
}
