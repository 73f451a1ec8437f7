/*
 * Exercises the window-insets animation layer under Robolectric. It covers the adapter that turns
 * platform WindowInsetsAnimation callbacks into InsetsAnimationCallback calls, and the utility
 * functions that walk a view tree through callbacks stored under
 * R.id.tag_window_insets_animation_callback. It also covers the WindowInsetsApplier that animates
 * IME changes of a laid-out view, and SdkCompat's extension-version probing. Recorder is the
 * shared probe: each callback appends a tagged string to an events list. Several recorders can
 * share one list to capture the order of calls across a tree.
 */
package fragments

import android.graphics.Insets
import android.os.ext.SdkExtensions
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import java.util.concurrent.TimeUnit.MILLISECONDS
import android.widget.FrameLayout
import app.animation.InsetsAnimationBounds
import app.compat.SdkCompat
import app.insets.InsetsAnimation
import app.insets.InsetsAnimationCallback
import app.insets.InsetsAnimationCallbackAdapter
import app.insets.InsetsAnimationUtils
import app.insets.WindowInsetsApplier
import app.insets.WindowInsetsCompat
import com.ixrenor.mce.R
import org.junit.Assert.*
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class InsetsTest {
    /**
     * Records each callback as the name followed by the event. onStart hands back the bounds it
     * got and appends both of them. onProgress stores its arguments in seen and received, and
     * returns result when one is set, else the insets it was given.
     */
    class Recorder(mode: Int, private val name: String = "", val events: MutableList<String> = mutableListOf()) : InsetsAnimationCallback(mode) {
        var result: WindowInsetsCompat? = null
        var seen: List<InsetsAnimation>? = null
        var received: WindowInsetsCompat? = null
        override fun onPrepare() { events += "${name}prepare" }
        override fun onStart(animation: InsetsAnimation, bounds: InsetsAnimationBounds) = bounds.also { events += "${name}start ${it.lower} ${it.upper}" }
        override fun onProgress(insets: WindowInsetsCompat, running: List<InsetsAnimation>): WindowInsetsCompat {
            events += "${name}progress"; seen = running; received = insets; return result ?: insets
        }
        override fun onEnd(animation: InsetsAnimation) { events += "${name}end" }
    }

    /**
     * Builds platform insets whose only value is an IME bottom inset of the given height; ime(800)
     * is 800 px at the bottom.
     */
    private fun ime(bottom: Int) = WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, bottom)).build()

    @Test
    fun adapterForwardsPlatformAnimationCallbacks() {
        val callback = Recorder(1)
        val adapter = InsetsAnimationCallbackAdapter(callback)
        val a1 = WindowInsetsAnimation(8, null, 160).apply { fraction = 0.3f }
        val a2 = WindowInsetsAnimation(8, null, 160).apply { fraction = 0.7f }
        // Wrapping the same platform animation twice yields the same wrapper, so callbacks see one
        // stable InsetsAnimation per platform animation.
        assertSame(adapter.wrapAnimation(a1), adapter.wrapAnimation(a1))
        adapter.onPrepare(a1)
        val bounds = adapter.onStart(a1, WindowInsetsAnimation.Bounds(Insets.of(0, 0, 0, 0), Insets.of(0, 0, 0, 800)))
        assertEquals(Insets.of(0, 0, 0, 0) to Insets.of(0, 0, 0, 800), bounds.lowerBound to bounds.upperBound)
        val result = ime(400)
        callback.result = WindowInsetsCompat.wrap(result, null)
        // The Recorder's override comes back out of the adapter as the unwrapped platform object,
        // not as its wrapper.
        assertSame(result, adapter.onProgress(ime(100), listOf(a1, a2)))
        // Given a1 then a2, the callback receives a2 first (fractions 0.7, 0.3), and that entry is
        // the cached wrapper of a2.
        assertEquals(listOf(0.7f, 0.3f), callback.seen!!.map { it.impl.fraction })
        assertSame(adapter.wrapAnimation(a2), callback.seen!![0])
        val before = adapter.wrapAnimation(a1)
        adapter.onEnd(a1)
        // onEnd drops the cached wrapper, so wrapping a1 again creates a new one.
        assertNotSame(before, adapter.wrapAnimation(a1))
        // The start event carries the bounds after " Insets", so they are cut off before
        // comparing.
        assertEquals(listOf("prepare", "start", "progress", "end"), callback.events.map { it.substringBefore(" Insets") })
    }

    @Test
    fun utilsDispatchThroughTheViewTreeUntilAStopCallback() {
        val context = RuntimeEnvironment.getApplication()
        val log = mutableListOf<String>()
        val root = FrameLayout(context)
        val a = FrameLayout(context)
        val b = View(context)
        root.addView(a)
        a.addView(b)
        // The middle Recorder is built with mode 0 and the other two with 1; the log shows
        // dispatch reaching a but never its child b.
        val callbacks = listOf(Recorder(1, "root ", log), Recorder(0, "a ", log), Recorder(1, "b ", log))
        listOf(root, a, b).zip(callbacks).forEach { (view, callback) ->
            view.setTag(R.id.tag_window_insets_animation_callback, WindowInsetsApplier(view, callback))
        }
        val animation = InsetsAnimation(8, null, 160)
        val bounds = InsetsAnimationBounds(app.text.Insets.of(0, 0, 0, 0), 1, app.text.Insets.of(0, 0, 0, 800))
        InsetsAnimationUtils.dispatchStart(root, animation, bounds)
        val insets = ime(800)
        InsetsAnimationUtils.dispatchInsets(root, animation, insets, false)
        // All three callbacks, b included, keep the dispatched insets as their last window insets.
        assertTrue(callbacks.all { it.lastWindowInsets === insets })
        val x = WindowInsetsCompat.wrap(ime(10), null)
        callbacks[0].result = x
        // Root returns x from onProgress, and a receives x rather than the original insets, so
        // each level's result feeds the next level down.
        InsetsAnimationUtils.dispatchProgress(root, WindowInsetsCompat.wrap(insets, null), listOf(animation))
        assertSame(x, callbacks[1].received)
        InsetsAnimationUtils.dispatchPrepare(animation, root)
        // Going by the log, dispatchInsets produced the prepare events and dispatchPrepare the end
        // events, each time root first, then a.
        assertEquals(listOf("root start", "a start", "root prepare", "a prepare", "root progress", "a progress", "root end", "a end"),
            log.map { it.substringBefore(" Insets") })
        // A tag that holds something other than a WindowInsetsApplier yields no callback.
        assertNull(InsetsAnimationUtils.getCallback(View(context).apply { setTag(R.id.tag_window_insets_animation_callback, "x") }))
    }

    @Test
    fun applierAnimatesAnImeChangeAndForwardsTheRest() {
        val view = View(RuntimeEnvironment.getApplication())
        val callback = Recorder(1)
        val applier = WindowInsetsApplier(view, callback)
        view.setTag(R.id.tag_window_insets_animation_callback, applier)
        applier.onApplyWindowInsets(view, ime(0))
        // Before the view has been laid out, an insets change starts nothing.
        assertTrue(callback.events.isEmpty())
        view.layout(0, 0, 100, 100)
        applier.onApplyWindowInsets(view, ime(0))
        applier.onApplyWindowInsets(view, ime(800))
        // On a laid-out view, a 0 → 800 IME change calls onPrepare at once; onStart waits for the
        // next pre-draw pass.
        assertEquals(listOf("prepare"), callback.events)
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals("start Insets{left=0, top=0, right=0, bottom=0} Insets{left=0, top=0, right=0, bottom=800}", callback.events[1])
        // Advancing the main looper by 200 ms runs the animation through progress to its end.
        idleMainLooper(200, MILLISECONDS)
        assertEquals("end", callback.events.last())
        assertTrue(callback.events.contains("progress"))
        // Opening the IME (0 → 800) animates with the overshoot interpolator.
        assertSame(InsetsAnimationUtils.OVERSHOOT_INTERPOLATOR, callback.seen!![0].impl.interpolator)
        val count = callback.events.size
        applier.onApplyWindowInsets(view, ime(800))
        // Re-applying unchanged insets starts no new animation.
        assertEquals(count, callback.events.size)
        applier.onApplyWindowInsets(view, ime(0))
        view.viewTreeObserver.dispatchOnPreDraw()
        idleMainLooper(200, MILLISECONDS)
        // Closing it (800 → 0) uses the falling interpolator instead.
        assertSame(InsetsAnimationUtils.FALLING_INTERPOLATOR, callback.seen!![0].impl.interpolator)
    }

    @Implements(SdkExtensions::class)
    class CountingSdkExtensions {
        companion object {
            /**
             * Lives in the companion, so it gathers every queried extension number across calls
             * for the assertion below.
             */
            val asked = mutableListOf<Int>()

            @JvmStatic
            @Implementation
            fun getExtensionVersion(extension: Int): Int { asked += extension; return 0 }
        }
    }

    @Test
    @Config(shadows = [CountingSdkExtensions::class])
    fun sdkCompatQueriesTheFourExtensionVersions() {
        assertEquals(0, SdkCompat.NO_FLAGS)
        // Reading SdkCompat made it ask for the four extension versions in exactly this order. The
        // shadow answers 0 for each, and NO_FLAGS is then 0.
        assertEquals(listOf(30, 31, 33, 1000000), CountingSdkExtensions.asked)
    }
}
