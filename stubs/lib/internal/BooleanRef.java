// Stands for kotlin.jvm.internal.Ref.BooleanRef under a readable package name.
package internal;

public final class BooleanRef {
    public boolean element;
}
