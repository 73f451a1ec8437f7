// Stands for kotlin.Result.Failure, which the stdlib keeps internal and final; core.ResultKt reads
// this one and the stdlib's alike.
package core;

public final class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
