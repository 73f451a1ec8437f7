// Stands for kotlin.jvm.internal.Ref.IntRef under a readable package name.
package internal;

public final class IntRef {
    public int element;
}
