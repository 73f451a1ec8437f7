/*
 * Runs a block that deletes a leftover file, reports the deleted file's size through telemetry,
 * and then asks the view model to clear stale downloads. invoke builds a fresh copy through create
 * with the given continuation and runs its body at once. Any exception is logged rather than
 * rethrown.
 */
package app.home

import android.content.Context
import android.util.Log
import app.update2.HomeViewModel
import com.ixrenor.mce.api.TelemetryManager
import java.io.File

/**
 * Deletes the downloaded temp file if it is still there, reports the cleanup and
 * then lets the view model clean up its downloads.
 */
class SuspendLambdaBlock(
    private val file: File?,
    private val appContext: Context,
    private val isUpdate: Int,
    private val releaseTag: String?,
    private val latestVersion: Long?,
    private val viewModel: HomeViewModel,
    completion: h4.c_2,
) :
    j4.i_2(2, completion), (Any?, Any?) -> Any? {

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        try {
            if (file != null && file.exists()) {
                // The size is read before deletion because length() returns 0 once the file is
                // gone.
                val size = file.length()
                file.delete()
                TelemetryManager.reportInstallEvent(
                    context = appContext,
                    eventType = "CLEANUP",
                    sessionId = isUpdate,
                    packageName = releaseTag,
                    extra = "file_cleaned=true;size=$size",
                    downloadLogId = latestVersion,
                )
            }
            // This runs even when the file is null or missing, but it is skipped if the delete or
            // the telemetry call throws.
            viewModel.cleanStaleDownloads(appContext, null)
        } catch (e: Exception) {
            Log.e("HomeViewModel", "Failed to delete temp file", e)
        }
        // The block always returns Unit, so callers never see a failure.
        return Unit
    }

    override fun create(value: Any?, completion: h4.c_2): h4.c_2 {
        val block = SuspendLambdaBlock(
            file,
            appContext,
            isUpdate,
            releaseTag,
            latestVersion,
            viewModel,
            completion,
        )
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create ignores p1, and p2 must be an h4.c_2 or the cast throws.
        return (create(p1, p2 as h4.c_2) as SuspendLambdaBlock).invokeSuspend(Result.success(Unit))
    }
}
