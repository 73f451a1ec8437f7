// Stands for kotlin.Result's underlying value (internal to the stdlib): what a resumed continuation
// receives, the value itself or a Result.Failure.
package j4;

public final class ResultValue {
    private ResultValue() {
    }

    public static Object of(Throwable failure, Object value) {
        return failure != null ? new kotlin.Result.Failure(failure) : value;
    }
}
