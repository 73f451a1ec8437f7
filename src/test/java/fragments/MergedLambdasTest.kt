/*
 * Pins down several multi-purpose function objects whose integer argument picks one of many
 * bodies. ContentLambda folds, combines and saves values; DispatchTask closes, cancels, resumes
 * and notifies; ResumableLambda runs suspending work. A typeface-span lambda, SelfUpdateTask and
 * the API request actions are covered too. Each block builds the smallest object graph a variant
 * reads and invokes it once or twice. It then checks both the return value and the side effects on
 * that graph, including what is restored or closed when the body throws.
 */
package fragments

import app.animation.ResumableLambda
import app.tasks.ContentLambda
import app.tasks.DispatchTask
import app.http2.ErrorCode
import app.http2.ErrorCode.PROTOCOL_ERROR
import app.runtime.RecomposerState
import androidx.compose.runtime.SnapshotMutableStateImpl
import com.ixrenor.mce.api.ApiClient
import com.ixrenor.mce.api.GetRequestAction
import com.ixrenor.mce.api.PostRequestAction
import com.ixrenor.mce.api.TelemetryReportAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class MergedLambdasTest {
    /**
     * A named coroutine context element whose toString is its name, so folded contexts can be
     * compared as text.
     */
    class E(private val name: String) : AbstractCoroutineContextElement(Key), h4.e_2 {
        companion object Key : CoroutineContext.Key<E>
        override fun toString() = name
    }

    /**
     * The first argument selects the ContentLambda variant; a and b are its two inputs.
     */
    private fun content(variant: Int, a: Any?, b: Any?) = ContentLambda(variant).invoke(a, b)

    @Test
    fun contentLambdaFoldsAndSaves() {
        // Variant 1 folds an element into a text accumulator: from an empty string the result is
        // just "A", from "A" it is "A, B".
        assertEquals("A", content(1, "", E("A")))
        assertEquals("A, B", content(1, "A", E("B")))
        val element = E("x")
        // Variant 2 combines the context passed first with the element. With an empty context the
        // result is the element itself. With a dispatcher present, the folded sum lists the
        // element first, then the dispatcher.
        assertSame(element, content(2, h4.g_2.of(EmptyCoroutineContext), element))
        val dispatcher = i5.e_2(Dispatchers.Unconfined)
        val sum = content(2, h4.g_2.of(dispatcher), element) as CoroutineContext
        assertEquals(listOf<Any>(element, dispatcher), sum.fold(listOf<Any>()) { list, e -> list + e })

        val scope = n0.a_2(n0.b_2())
        val scroller = v.h1_2({ 12.5f }, e0.d3<Any?> { p.k0_2.Vertical })
        // Variant 3 saves the scroller as a list of its value 12.5f and true. When the scope
        // refuses a value, it throws naming the index and the value.
        assertEquals(listOf(12.5f, true), content(3, scope, scroller))
        try {
            content(3, n0.a_2(object : n0.b_2() { override fun a(value: Any?) = false }), scroller); fail()
        } catch (e: IllegalArgumentException) { assertEquals("item at index 0 can't be saved: 12.5", e.message) }
        // Variant 4 hands back the scroller itself.
        assertSame(scroller, content(4, scope, scroller))
        val annotated = z1.g_2("hi", listOf(z1.e_2("x", 0, 1, "tag")))
        // Variant 15 saves an annotated string as its text plus one list per annotation, in the
        // order of the values passed to z1.e_2.
        assertEquals(listOf("hi", listOf(listOf("x", 0, 1, "tag"))), content(15, scope, annotated))
        // Variant 23 splits a packed long into its high and low 32 bits: (3 shl 32) or 7 becomes
        // [3, 7].
        assertEquals(listOf(3, 7), content(23, scope, z1.m0_2((3L shl 32) or 7)))
        assertEquals(listOf(14f, l2.p_2(1L shl 32).a), (content(25, scope, l2.o_2(v5.g_2.w(14))) as List<*>).let { listOf(it[0], (it[1] as l2.p_2).a) })
        // Variant 26 unpacks a pair built by packFloats back into [1f, 2f]; the packed value on
        // the next line is saved as false instead of a list.
        assertEquals(listOf(1f, 2f), content(26, scope, w0.c_2(app.text.TextUtils.packFloats(1f, 2f))))
        assertEquals(false, content(26, scope, w0.c_2(0x7FC000007FC00000L)))
    }

    private class Waiter : app.coroutines.Waiter {
        /**
         * Holds whatever value the last resume carried, or null for a failure.
         */
        var resumed: Any? = null
        override val context: h4.g_2 get() = h4.g_2.of(EmptyCoroutineContext)
        override fun resumeWith(result: Result<Any?>) { resumed = result.getOrNull() }
    }

    @Test
    fun dispatchTaskLibraryCases() {
        var closes = 0
        val failing = object : app.websocket.Resource { override fun close() { closes++; throw IOException() } }
        // Variant 1 closes the resource and swallows the IOException its close throws, so invoke
        // returns normally. Variant 2 closes the Closeable held in an ObjectRef, giving two closes
        // in all.
        DispatchTask(1, failing).invoke()
        DispatchTask(2, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = Closeable { closes++ } }).invoke()
        assertEquals(2, closes)
        val call = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:1/").build())
        // Variant 3 cancels the HTTP call held by the web-socket session.
        DispatchTask(3, app.websocket.WebSocketSession().apply { httpCall = app.http.HttpCall(call) }).invoke()
        assertTrue(call.isCanceled())

        val recomposer = app.runtime.Recomposer()
        val waiter = Waiter()
        recomposer.stateFlow.value = RecomposerState.Idle
        recomposer.workContinuation = waiter
        // With the recomposer idle and a continuation waiting, variant 4 resumes that continuation
        // with Unit.
        DispatchTask(4, recomposer).invoke()
        assertSame(Unit, waiter.resumed)
        recomposer.stateFlow.value = RecomposerState.ShutDown
        recomposer.failure = IllegalStateException()
        // Once the state is ShutDown, the same variant throws a CancellationException whose cause
        // is the recorded failure.
        try { DispatchTask(4, recomposer).invoke(); fail() } catch (e: java.util.concurrent.CancellationException) { assertSame(recomposer.failure, e.cause) }

        listOf(1).let { assertSame(it, DispatchTask(6, it).invoke()) }
        val holder = app.state.LazyState().apply { provider = app.state.StateProvider { _, value -> "saved $value" } }
        // Variant 7 refuses to save before the holder has a value, then returns what the provider
        // makes of it ("saved v").
        try { DispatchTask(7, holder).invoke(); fail() } catch (e: IllegalArgumentException) { assertEquals("Value should be initialized", e.message) }
        holder.value = "v"
        assertEquals("saved v", DispatchTask(7, holder).invoke())

        val notified = mutableListOf<Any?>()
        val observer = app.snapshot.Observer({ it: Any? -> notified += it; if (it == "c") throw IllegalStateException(); null })
        observer.map.add("a"); observer.map.add("b")
        val registry = app.snapshot.ObserverRegistry().apply { entries.add(observer) }
        // Variant 8 passes each entry held by every registered observer to that observer's
        // callback.
        DispatchTask(8, registry).invoke()
        assertEquals(setOf("a", "b"), notified.toSet())
        assertFalse(observer.map.h())
        observer.map.add("c")
        // When a callback throws, the exception reaches the caller, and the registry's dispatching
        // flag is still reset.
        try { DispatchTask(8, registry).invoke(); fail() } catch (expected: IllegalStateException) {}
        assertFalse(registry.dispatching)

        val observers = mutableListOf<Any>()
        val owner = object : androidx.lifecycle.t_2 {
            override val lifecycle = object : Lifecycle() {
                override val currentState = State.CREATED
                override fun addObserver(observer: LifecycleObserver) { observers += observer }
                override fun removeObserver(observer: LifecycleObserver) {}
            }
        }
        DispatchTask(9, owner).invoke()
        // Variant 9 adds a single LifecycleCallback to the owner's lifecycle, bound to that owner.
        assertSame(owner, (observers.single() as app.lifecycle.LifecycleCallback).owner)

        val closed = mutableListOf<Any>()
        val connection = object : app.http2.Http2Connection() {
            override fun closeWithError(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException) { closed.addAll(listOf(connectionCode, streamCode, cause)) }
        }
        val pingFailure = IOException()
        connection.writer = app.http2.FrameWriter { _, _, _ -> throw pingFailure }
        DispatchTask(10, connection).invoke()
        // Variant 10 writes a ping. When the writer throws, the connection closes with
        // PROTOCOL_ERROR for both connection and stream, and passes the ping's IOException as the
        // cause.
        assertEquals(listOf<Any>(PROTOCOL_ERROR, PROTOCOL_ERROR, pingFailure), closed)
        // Variant 12 returns its argument unchanged, as variant 6 does above.
        android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()).let { assertSame(it, DispatchTask(12, it).invoke()) }
    }

    @Test
    fun typefaceSpansAndSaveableHolder() {
        val text = android.text.SpannableString("hello")
        val fonts = h2.c_2(h2.d_2(d2.f()))
        app.ui.diagnostics.ComposeLambda(text, 0, fonts).invoke(z1.f0_2(d2.l_2.i, null, null, null), 1, 4)
        val span = text.getSpans(0, 5, spans.b_2::class.java).single()
        // The lambda left a single bold typeface span over offsets 1 to 4 of the text.
        assertEquals(listOf(1, 4, android.graphics.Typeface.BOLD), listOf(text.getSpanStart(span), text.getSpanEnd(span), span.typeface.style))

        val first = n0.b_2()
        val second = n0.b_2()
        val holder = app.state.LazyState().apply { endpoint = first; tunnelHost = "k"; reset() }
        app.selfupdate.SelfUpdateTask(holder, null, first, "k", 1, null, 1).invoke()
        // The first SelfUpdateTask registers one provider under key "k" with the first endpoint.
        assertEquals(1, first.providers["k"]!!.size)
        app.selfupdate.SelfUpdateTask(holder, null, second, "k", 2, null, 1).invoke()
        // Running the task again with a second endpoint takes that provider off the first and
        // registers it with the second. Once the holder's provider is the identity, invoking it
        // yields 2, the value given to the second task.
        assertTrue(first.providers["k"]!!.isEmpty())
        assertEquals(listOf(2), second.providers["k"]!!.map { holder.provider = app.state.StateProvider { _, v -> v }; it.invoke() })
    }

    /**
     * Runs a ResumableLambda with the caller's continuation and returns its result directly, or
     * suspends until the lambda resumes that continuation.
     */
    private suspend fun run(lambda: ResumableLambda, value: Any?) =
        suspendCoroutineUninterceptedOrReturn<Any?> { lambda.invoke(value, it) }

    /**
     * A continuation that ignores its result, for calls expected to finish without suspending.
     */
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun resumableLambdaLibraryCases() {
        val state = SnapshotMutableStateImpl<Any?>(0)
        val producer = e0.y1_2(state, EmptyCoroutineContext)
        // Variant 3 collects the flow into the state without suspending, so it returns Unit and
        // the state ends up holding the last item, 3.
        assertSame(Unit, ResumableLambda(EmptyCoroutineContext, e5.d_2.of(flowOf(1, 2, 3)), done, 3).invoke(producer, done))
        assertEquals(3, state.value)

        val received = mutableListOf<Any?>()
        // A channel flow whose producer sends 1 then 2; variant 4 must deliver both to the
        // collector in order.
        val channelFlow = object : f5.f(EmptyCoroutineContext, -3, kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
            override suspend fun collectTo(scope: kotlinx.coroutines.channels.ProducerScope<Any?>) { scope.send(1); scope.send(2) }
        }
        runBlocking { run(ResumableLambda(e5.e_2.of(FlowCollector { received += it }), channelFlow, null, 4), this) }
        assertEquals(listOf<Any?>(1, 2), received)

        val channel = Channel<Any?>(1).apply { trySend(Unit); close() }
        q1.p1_2.b.set(true)
        o0.n_2.j.h = app.scatter.ScatterMap(7).apply { add("modified") }
        // Draining a closed channel that holds one item returns Unit. Afterwards the flag set on
        // q1.p1_2.b and the h() check on the map installed above both read false.
        assertSame(Unit, runBlocking { run(ResumableLambda(d5.c_2(channel), null), null) })
        assertFalse(q1.p1_2.b.get())
        assertFalse(o0.n_2.j.h.h())
        assertTrue(channel.isClosedForReceive)
        val failing = Channel<Any?>(1).apply { trySend(Unit) }
        o0.n_2.j.h = object : app.scatter.ScatterMap(7) { override fun h(): Boolean = throw IllegalStateException() }
        // When the check inside the drain throws, the exception reaches runBlocking and the
        // channel is still closed for receiving.
        try { runBlocking { run(ResumableLambda(d5.c_2(failing), null), null) }; fail() } catch (expected: IllegalStateException) {}
        assertTrue(failing.isClosedForReceive)

        val flag = SnapshotMutableStateImpl<Any?>(false)
        val logic = p.h1_2().apply { i = object : p.f1_2 {} }
        val scrollScope = object : p.o0_2 {}
        val seen = mutableListOf<Any?>()
        // Nests the block inside the scroll lambda, which sets flag around it.
        fun scroll(block: (Any?, Any?) -> Any?) = ResumableLambda(p.m_2(flag), ResumableLambda(logic, block, null), null, 7).invoke(scrollScope, done)
        scroll { s, _ -> seen += flag.value; seen += s }
        // During the block the flag reads true, and the block gets logic.i as its first argument;
        // the scroll scope is stored in logic.h.
        assertEquals(listOf<Any?>(true, logic.i), seen)
        assertSame(scrollScope, logic.h)
        assertEquals(false, flag.value)
        try { scroll { _, _ -> throw IllegalStateException() }; fail() } catch (expected: IllegalStateException) {}
        // The flag is back to false after a normal run and after a throwing one.
        assertEquals(false, flag.value)

        val press = q.k_2()
        val node = a0.e_2().apply { B[press] = "ripple" }
        ResumableLambda(a0.m_2 { Unit }, node, press, done, 0).invoke(null, done)
        // Whether the inner block returns or throws, the press entry is gone from B and the node
        // is invalidated exactly once per run.
        assertEquals(true to 1, node.B.isEmpty() to node.invalidations)
        node.B[press] = "ripple"
        try { ResumableLambda(a0.m_2 { throw IllegalStateException() }, node, press, done, 0).invoke(null, done); fail() } catch (expected: IllegalStateException) {}
        assertEquals(true to 2, node.B.isEmpty() to node.invalidations)

        var outcome: Result<Any?>? = null
        ResumableLambda(null, null, null, Continuation(EmptyCoroutineContext) { outcome = it }, 6).apply { label = 5 }.resumeWith(Result.success(Unit))
        // Resuming a lambda that was never invoked, with its label at 5, fails the outer
        // continuation with this message instead of running a body.
        assertEquals("call to 'resume' before 'invoke' with coroutine", outcome!!.exceptionOrNull()!!.message)

        // A bring-into-view rect that neither holds nor lies in an older queued one cancels it and every newer one.
        val bringNode = s.g_2(s.ContentInView())
        val outcomes = mutableListOf<Result<Any?>?>()
        for (rect in listOf(w0.d_2(0f, 0f, 100f, 100f), w0.d_2(10f, 10f, 20f, 20f), w0.d_2(5f, 5f, 150f, 50f))) {
            val index = outcomes.size
            outcomes += null
            ResumableLambda(bringNode, object : p1.d1_2 {}, { rect }, null).invoke(null, Continuation<Any?>(EmptyCoroutineContext) { outcomes[index] = it })
        }
        // The third rect runs to x = 150, past the first's right edge at 100, and its top at 5
        // lies below the first's top at 0, so it neither holds nor lies in the first rect. That
        // cancels the first request and the second queued after it, even though the third holds
        // the second. The newest request stays pending.
        assertEquals(listOf(true, true, false), outcomes.map { it?.exceptionOrNull() is java.util.concurrent.CancellationException })
        assertEquals(1, (bringNode.r.u.e as g0.e_2).f)
    }

    @Test
    fun apiRequestActions() {
        // The telemetry action formats a map entry as key=value.
        assertEquals("a=1", TelemetryReportAction().invoke(mapOf("a" to 1).entries.first()))
        val get = GetRequestAction("api/x", true).invoke("tok") as okhttp3.Request
        // The GET request prefixes the path with ApiClient.BASE_URL and sends the token as a
        // Bearer Authorization header.
        assertEquals(listOf(ApiClient.BASE_URL + "api/x", "GET", "Bearer tok"), listOf(get.url.toString(), get.method, get.header("Authorization")))
        val post = PostRequestAction("api/y", true, "{}").invoke("t") as okhttp3.Request
        // The POST body is the given JSON text, two bytes for "{}".
        assertEquals(listOf("POST", "Bearer t", 2L), listOf(post.method, post.header("Authorization"), post.body!!.contentLength()))
    }
}
