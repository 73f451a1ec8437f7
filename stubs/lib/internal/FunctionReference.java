// Stands for kotlin.jvm.internal.FunctionReferenceImpl: it keeps what a function reference is built
// with (the last argument is R8's). Java cannot both extend the stdlib's class, whose Function type is
// raw, and implement Function1, so it is not one.
package internal;

public class FunctionReference {
    public final int arity;
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
