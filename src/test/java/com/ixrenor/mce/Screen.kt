package com.ixrenor.mce

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Reading and driving the views the Compose stand-in shows, as a user would. */
object Screen {
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /** Starts MainActivity as the launcher would. */
    fun start(): MainActivity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()

    /** Destroys what start() started, so no screen outlives its test. */
    fun finish() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    /** The user leaves the last started screen for another app and comes back. */
    fun leaveAndReturn() { started.last().pause().resume() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work post back to the main thread, and the main thread's clock run, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, shown: View? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out" + (shown?.let { " on " + texts(it) } ?: ""))
            Thread.sleep(10)
        }
    }

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** Texts on screen (an edit field shows its hint while empty), dialogs' texts last. */
    fun texts(root: View): List<String> =
        (views(root) + openDialogs().flatMap { views(it.window!!.decorView) }).mapNotNull {
            when {
                it is EditText -> it.text.toString().ifEmpty { it.hint?.toString() }
                it is TextView -> it.text.toString()
                else -> null
            }
        }

    fun openDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    fun find(root: View, text: String): TextView =
        (views(root) + openDialogs().flatMap { views(it.window!!.decorView) })
            .filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(root)}")

    /** Clicks the nearest clickable view around the text. */
    fun click(root: View, text: String) {
        var view: View? = find(root, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" is not clickable")).performClick()
        idle()
    }

    fun type(root: View, hint: String, value: String) {
        views(root).filterIsInstance<EditText>().first { it.hint?.toString() == hint }.setText(value)
        idle()
    }
}
