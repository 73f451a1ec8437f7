/*
 * Coroutine block that runs ApkInstallCoroutine with the file, retry flag, package and actual MD5
 * it was given, using itself as the continuation. The url, md5 and logId refs are the caller's own
 * holders, so anything written into them is seen on both sides. The label field tracks progress: 0
 * starts the call, and any later resume hands the result on and ends.
 */
package app.update2

import android.content.Context
import java.io.File
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * After an MD5 mismatch: deletes the file, then downloads once more or reports the mismatch
 * (the body of ApkInstallCoroutine).
 */
class Md5MismatchRetry(
    private val file: File,
    private val isRetry: Boolean,
    private val viewModel: HomeViewModel,
    private val appContext: Context,
    private val url: ObjectRef<Any?>,
    private val md5: ObjectRef<Any?>,
    private val logId: ObjectRef<Any?>,
    private val packageName: String,
    private val actualMd5: String,
    completion: h4.c_2?,
) : j4.i_2(2, completion), (Any?, Any?) -> Any? {
    private var label = 0

    override fun create(value: Any?, completion: h4.c_2): h4.c_2 =
        Md5MismatchRetry(file, isRetry, viewModel, appContext, url, md5, logId, packageName, actualMd5, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as h4.c_2) as Md5MismatchRetry).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = j4.ResultValue.of(resumed.exceptionOrNull(), resumed.getOrNull())
        // A non-zero label means the call suspended and has now resumed; the result goes to
        // t4.a_2.K and the block completes with Unit.
        if (label != 0) {
            t4.a_2.K(result)
            return Unit
        }
        // The label is set before the call starts, so a resume can never start it a second time.
        label = 1
        val call: suspend () -> Unit = {
            ApkInstallCoroutine(file, isRetry, viewModel, appContext, url as ObjectRef<String>, md5 as ObjectRef<String>,
                logId as ObjectRef<Long>, packageName, actualMd5)
        }
        return if (call.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
