/*
 * Either records a failed checksum check or starts the download again, reading the download
 * details from shared ObjectRef holders.
 */
package app.update2

import android.content.Context
import com.ixrenor.mce.api.TelemetryManager
import kotlin.jvm.internal.Ref.ObjectRef

fun ApkVerifyCoroutine(verified: Boolean, owner: HomeViewModel, context: Context, apkUrl: ObjectRef<String>, expectedMd5: ObjectRef<String>, fileSize: ObjectRef<Long>, targetPackage: String, actualMd5: String) {
    // A true flag records failure: the VERIFY state, an error status, and a FAILURE telemetry
    // event with the expected and actual checksums.
    if (verified) {
        owner.installState = "VERIFY"
        owner.installStatusFlow.value = InstallError("校验失败：MD5 不匹配")
        val failStage = "stage=DOWNLOAD_COMPLETED;msg=校验失败：MD5 不匹配;expected=" + expectedMd5.element + ";actual=" + actualMd5
        TelemetryManager.reportInstallEvent(context, "FAILURE", -1, targetPackage, failStage, fileSize.element)
    } else {
        // Otherwise the download restarts using the current values in the refs.
        owner.startDownload(context, apkUrl.element, expectedMd5.element, fileSize.element,
            true, targetPackage)
    }
}
