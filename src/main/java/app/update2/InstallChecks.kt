/*
 * Wraps the untyped results of InstallStatusCoroutine and the signature coroutines in typed
 * values. The last InstallStatusCoroutine argument picks what is read: 0 the three flags, 1 the
 * installed package, 2 the version code. Each wrapper runs its block through runBlock and casts
 * the result to the shape that selector yields, so a selector and cast that disagree throw
 * ClassCastException.
 */
package app.update2

import android.content.Context
import android.content.pm.PackageInfo
import com.ixrenor.mce.api.AppRepository

/** (isMiui, MIUI optimisation on, may request package installs), read by InstallStatusCoroutine. */
suspend fun readInstallerFlags(context: Context): Triple<Boolean, Boolean, Boolean> =
    (runBlock(InstallStatusCoroutine(context, null, 0), null) as Triple<*, *, *>).let {
        // Each element is recast to Boolean, so a null or non-Boolean element throws here rather
        // than further on.
        Triple(it.first as Boolean, it.second as Boolean, it.third as Boolean)
    }

/** (the game's PackageInfo or null, whether it is installed as a split set). */
suspend fun readInstalledPackage(context: Context): Pair<PackageInfo?, Boolean> =
    (runBlock(InstallStatusCoroutine(context, null, 1), null) as Pair<*, *>).let { Pair(it.first as PackageInfo?, it.second as Boolean) }

/** The game's installed version code, or -1. */
suspend fun readInstalledVersionCode(context: Context): Int =
    runBlock(InstallStatusCoroutine(context, null, 2), null) as Int

/** Whether the installed game is signed with the certificate the server names. */
suspend fun verifyInstalledSignature(viewModel: HomeViewModel, context: Context, info: AppRepository.AppVersionInfo): Boolean =
    runBlock(SignatureCheck(viewModel, context, info, null), null) as Boolean

/** The SHA-256 of the installed game's signing certificate, for the mismatch report. */
suspend fun loadSignatureHash(context: Context): String =
    runBlock(SignatureHashLoader(null, context, null, 0), null) as String
