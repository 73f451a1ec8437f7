// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt; COROUTINE_SUSPENDED is the stdlib's marker.
package intrinsics;

public final class IntrinsicsKt {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private IntrinsicsKt() {
    }
}
