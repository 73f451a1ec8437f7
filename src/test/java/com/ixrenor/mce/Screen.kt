/*
 * Drives Robolectric activities from tests the way a user would. start records each
 * ActivityController, so leaveAndReturn can reach the latest and finish can tear them all down.
 * The list lives in this object across tests, so finish belongs after each test. The text helpers
 * walk a root's view tree plus every shown dialog's window. click, type and waitUntil run the main
 * looper, so posted work is seen before the next check.
 */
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

    /**
     * Runs the main-looper tasks that are already due, without moving the looper's clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work post back to the main thread, and the main thread's clock run, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, shown: View? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the looper clock 10 ms, then sleeps 10 ms of real time so other
            // threads can run; the default timeout allows about a thousand rounds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (done()) return
            // Wall time decides the timeout, and the message lists the texts of shown if it was
            // given.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out" + (shown?.let { " on " + texts(it) } ?: ""))
            Thread.sleep(10)
        }
    }

    /**
     * Depth first, with each group listed before its children.
     */
    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** Texts on screen (an edit field shows its hint while empty), dialogs' texts last. */
    fun texts(root: View): List<String> =
        (views(root) + openDialogs().flatMap { views(it.window!!.decorView) }).mapNotNull {
            when {
                // EditText is checked first because it is also a TextView; an empty field with no
                // hint yields null and is dropped.
                it is EditText -> it.text.toString().ifEmpty { it.hint?.toString() }
                it is TextView -> it.text.toString()
                else -> null
            }
        }

    fun openDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * Matches the exact whole text and takes the first in walk order, so screen views win over
     * dialog views.
     */
    fun find(root: View, text: String): TextView =
        (views(root) + openDialogs().flatMap { views(it.window!!.decorView) })
            .filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(root)}")

    /** Clicks the nearest clickable view around the text. */
    fun click(root: View, text: String) {
        var view: View? = find(root, text)
        // Climbs the parents, so a label inside a clickable row clicks the row.
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" is not clickable")).performClick()
        // Lets the work the click posted run.
        idle()
    }

    /**
     * The texts on screen (dialogs' too) that their views cut: no room, fewer lines' height than the text
     * takes, or a line outside a parent (a scroll view cuts only below its fold).
     */
    fun cutTexts(root: View): List<String> =
        (views(root) + openDialogs().flatMap { views(it.window!!.decorView) }).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotEmpty() }.mapNotNull { text ->
                val layout = text.layout ?: return@mapNotNull "\"${text.text}\" is not laid out"
                val width = text.width - text.totalPaddingLeft - text.totalPaddingRight
                val height = text.height - text.totalPaddingTop - text.totalPaddingBottom
                // Lines beyond maxLines are not shown, so they are not checked.
                val lines = minOf(layout.lineCount, text.maxLines)
                if (width <= 0 || height <= 0) return@mapNotNull "\"${text.text}\" has no room ($width × $height)"
                // The line top at index lines is the bottom of the last shown line: 3 lines of 20
                // px need 60 px, more than a 50 px box.
                if (layout.getLineTop(lines) > height) return@mapNotNull "\"${text.text}\" takes ${layout.getLineTop(lines)} > $height px"
                val left = (0 until lines).minOf { layout.getLineLeft(it) }.toInt() + text.totalPaddingLeft
                val right = (0 until lines).maxOf { layout.getLineRight(it) }.toInt() + text.totalPaddingLeft
                var x = 0
                var y = 0
                var vertical = true
                var view: View = text
                while (view.parent is ViewGroup) {
                    // Position of the text's view within this parent, less the scroll of each view
                    // passed.
                    x += view.left - view.scrollX
                    y += view.top - view.scrollY
                    val parent = view.parent as ViewGroup
                    // From a ScrollView outwards, only the horizontal bounds are checked.
                    if (parent is android.widget.ScrollView) vertical = false
                    if (x + left < 0 || x + right > parent.width ||
                        vertical && (y + text.totalPaddingTop < 0 || y + text.totalPaddingTop + layout.getLineTop(lines) > parent.height)
                    ) return@mapNotNull "\"${text.text}\" goes outside ${parent.javaClass.simpleName} ${parent.width} × ${parent.height}"
                    view = parent
                }
                null
            }

    fun type(root: View, hint: String, value: String) {
        // Searches only root, not dialogs, and throws when no field has that hint.
        views(root).filterIsInstance<EditText>().first { it.hint?.toString() == hint }.setText(value)
        idle()
    }
}
