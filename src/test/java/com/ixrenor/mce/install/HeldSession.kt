/*
 * Robolectric shadow of PackageInstaller.Session whose commit only records the status receiver, in
 * a companion field shared by all sessions. A test later calls answer to play back the system
 * installer's result.
 */
package com.ixrenor.mce.install

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPackageInstaller

/**
 * A PackageInstaller session whose commit waits for the test to give the system installer's answer
 * (Robolectric's own session answers at once, and without a status).
 */
@Implements(PackageInstaller.Session::class)
class HeldSession : ShadowPackageInstaller.ShadowSession() {
    @Implementation
    override fun commit(statusReceiver: IntentSender) {
        // Only the latest commit's receiver is kept.
        committed = statusReceiver
    }

    companion object {
        var committed: IntentSender? = null

        /** Sends [status] (and [extras]) back through the receiver the app committed with. */
        fun answer(context: Context, status: Int, extras: Intent.() -> Unit = {}) {
            val result = Intent().putExtra(PackageInstaller.EXTRA_STATUS, status).apply(extras)
            // Throws if nothing was committed; the request code is 0.
            committed!!.sendIntent(context, 0, result, null, null)
        }
    }
}
