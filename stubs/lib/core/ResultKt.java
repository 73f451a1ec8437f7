// Stands for kotlin.Result.exceptionOrNull on a boxed result.
package core;

public final class ResultKt {
    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) return ((Failure) result).exception;
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
