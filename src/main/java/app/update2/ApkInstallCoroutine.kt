/*
 * Deletes the downloaded file, ignoring any exception, then runs ApkVerifyCoroutine on the main
 * thread with the same arguments.
 */
package app.update2

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApkInstallCoroutine(apkFile: File, isApks: Boolean, owner: HomeViewModel, context: Context, expectedMd5: ObjectRef<String>, apkUrl: ObjectRef<String>, fileSize: ObjectRef<Long>, targetPackage: String, actualMd5: String) {
    try {
        apkFile.delete()
    } catch (e: Exception) {
    }
    // This runs only after the delete, and on Dispatchers.Main, because the callee writes
    // view-model state.
    withContext(Dispatchers.Main) {
        ApkVerifyCoroutine(isApks, owner, context, expectedMd5, apkUrl, fileSize, targetPackage, actualMd5)
    }
}
