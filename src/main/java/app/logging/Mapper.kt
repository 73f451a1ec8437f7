/*
 * Both kinds post their work to InstallHelper.scope instead of running it on the thread that
 * logged; any kind other than 9 is treated as a progress line.
 */
package app.logging

import app.install2.InstallHelper
import app.update2.InstallFlowCoroutine
import app.update2.StatusMessageHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Carries the install and download log lines to the screen, on the main thread: kind 9 hands each
 * line to a StatusMessageHandler; kind 10 reads the percentage of "下载中 P% ..." lines for a progress
 * callback. Never throws.
 */
class Mapper(private val kind: Int, private val handler: Any) {
    fun log(message: String) {
        try {
            if (kind == 9) {
                b5.b0_2.p(InstallHelper.scope, null, InstallFlowCoroutine(handler as StatusMessageHandler, message, null, 2), 3)
            } else {
                // Only the first number followed by % counts, so "下载中 42% (3MB)" gives 42; a line
                // without one is dropped, and a number too large for Int throws and is caught
                // below.
                val percent = Regex("(\\d+)%").find(message)?.groupValues?.get(1)?.toInt() ?: return
                @Suppress("UNCHECKED_CAST")
                InstallHelper.scope.launch(Dispatchers.Main) { (handler as (Int) -> Unit)(percent) }
            }
        } catch (e: Exception) {
            android.util.Log.w("Mapper", "Dropped a log line: $message", e)
        }
    }
}
