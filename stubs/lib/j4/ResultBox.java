// Part of the SuspendLambda stand-in (j4.i_2): kotlin.Result's raw form, as frames receive it.
package j4;

final class ResultBox {
    private ResultBox() {
    }

    static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    static Throwable exceptionOf(Object raw) {
        return raw instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) raw).exception : null;
    }
}
