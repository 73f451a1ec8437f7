// Stands for kotlin.jvm.internal.Ref.ObjectRef under R8's renamed name; d is element.
package r4;

public final class u_2 {
    public Object d;
}
