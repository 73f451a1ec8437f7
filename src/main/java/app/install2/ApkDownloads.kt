/*
 * Wraps the callback-style downloadApk in a suspend call on Dispatchers.IO, feeding its log lines
 * to Mapper kind 10 so only percentages reach onProgress, and takes the downloaded File from the
 * second slot of the returned Triple.
 */
package app.install2

import app.logging.Mapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Downloads [url] into filesDir/downloads/[fileName] on the IO dispatcher, reporting the percentage
 * as it goes, then the file's path, or the error. The view model checks the MD5 itself
 * (ChecksumVerifier), so a mismatch goes through its one automatic re-download.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ApkDownloader.download(
    url: String, fileName: String, md5: String?, onProgress: (Int) -> Unit, onComplete: (String) -> Unit,
    onError: (String, Int) -> Unit,
) {
    try {
        val result = withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { downloadApk(url, fileName, null, false, Mapper(10, onProgress), h4.c_2.of(it)) }
        } as Triple<*, *, *>
        onComplete((result.second as File).absolutePath)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The Int is 1 for an IOException and 0 otherwise; HomeViewModel.onDownloadError takes the
        // same value as its network argument.
        onError(e.message ?: e.toString(), if (e is IOException) 1 else 0)
    }
}
