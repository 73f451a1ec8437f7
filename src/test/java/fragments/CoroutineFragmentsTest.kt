/*
 * Unit tests of the coroutine classes in app.coroutines, run on the plain JVM. Coroutines are
 * started through startCoroutine with a start mode and a body adapted by block, and each test
 * checks the recorded events, completion and cancellation. They also cover thread wake-up by
 * BlockingCoroutine and the choice of MainDispatchers.MAIN_DISPATCHER.
 */
package fragments

import app.coroutines.ActiveState
import app.coroutines.BlockingCoroutine
import app.coroutines.InternalCoroutineError
import app.coroutines.JobImpl
import app.coroutines.MainDispatchers
import b5.z_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineFragmentsTest {
    /**
     * On the JVM a suspend lambda with no parameters is a Function1 that takes its continuation.
     * block passes the second argument as that continuation and ignores the first.
     */
    private fun block(body: suspend () -> Any?) : (Any?, Any?) -> Any? = { _, c ->
        @Suppress("UNCHECKED_CAST") (body as Function1<Any?, Any?>).invoke(c)
    }

    @Test
    fun abstractCoroutineStartsCompletesAndFailsByStartMode() {
        val t = RecordingCoroutine(EmptyCoroutineContext)
        // UNDISPATCHED runs the body at once on this thread, so 42 is already recorded and the
        // coroutine is complete by the next line.
        t.startCoroutine(z_2.UNDISPATCHED, t, block { 42 })
        assertEquals(listOf<Any?>(42), t.events)
        assertTrue(t.isCompleted)
        assertSame(t, t.context[Job])
        assertEquals("RecordingCoroutine was cancelled", t.describeCancellation())

        val failing = RecordingCoroutine(EmptyCoroutineContext)
        val ise = IllegalStateException("x")
        // A throwing body records the exception followed by false.
        failing.startCoroutine(z_2.DEFAULT, failing, block { throw ise })
        assertEquals(listOf<Any?>(ise, false), failing.events)

        val lazy = RecordingCoroutine(EmptyCoroutineContext)
        lazy.startCoroutine(z_2.LAZY, lazy, block { 1 })
        // LAZY only creates the coroutine, so the body has not run and nothing is recorded.
        assertTrue(lazy.events.isEmpty())

        val parent = Job()
        val child = RecordingCoroutine(parent)
        // Cancelling the parent Job passed as context also cancels the coroutine built on it.
        parent.cancel()
        assertTrue(child.isCancelled)
    }

    @Test
    fun blockingCoroutineWakesTheBlockedThreadWhenCompletedElsewhere() {
        val blocking = BlockingCoroutine(coroutine.CoroutineContext.of(Dispatchers.Default), Thread.currentThread(), null)
        blocking.startCoroutine(z_2.DEFAULT, blocking, block { delay(50); 7 })
        // The loop parks until completion or a 5 s deadline, 5_000_000_000 ns. A completion on the
        // Default dispatcher unparks this thread.
        val deadline = System.nanoTime() + 5_000_000_000
        while (!blocking.isCompleted && System.nanoTime() < deadline) LockSupport.park(this)
        assertTrue(blocking.isCompleted)
        // Completing on the blocked thread itself gives no permit: the next park waits its full time.
        blocking.finishCompletion(null)
        val start = System.nanoTime()
        LockSupport.parkNanos(50_000_000)
        // 45 ms rather than 50 ms leaves slack for timer granularity.
        assertTrue(System.nanoTime() - start >= 45_000_000)
    }

    @Test
    fun jobImplHandlesExceptionsBelowACoroutineAndIsCancelledWithItsParent() {
        val root = JobImpl(null)
        // A JobImpl with no parent is not a root node but is an internal node.
        assertFalse(root.isRootNode)
        assertTrue(root.isInternalNode)
        assertFalse(JobImpl(root).isRootNode)
        val coroutine = RecordingCoroutine(EmptyCoroutineContext)
        val child = JobImpl(coroutine)
        assertTrue(child.isRootNode)
        val grandchild = JobImpl(child)
        // A JobImpl under a coroutine is a root node, and so is one under that JobImpl. Cancelling
        // the coroutine reaches the grandchild.
        assertTrue(grandchild.isRootNode)
        coroutine.cancel(null)
        assertTrue(grandchild.isCancelled)
    }

    @Test
    fun smallCoroutineClasses() {
        assertEquals("Active", ActiveState.INSTANCE.toString())
        val cause = RuntimeException()
        val error: Throwable = InternalCoroutineError("m", cause)
        assertSame(cause, error.cause)
        // InternalCoroutineError is a Throwable but not an Exception, so catch (e: Exception) does
        // not catch it.
        assertFalse(error is Exception)
        // kotlinx.coroutines.main.delay is unset: the default delay is DefaultExecutor.
        assertSame(app.coroutines.DefaultExecutor.INSTANCE, MainDispatchers.MAIN_DISPATCHER)
        assertTrue(MainDispatchers.MAIN_DISPATCHER.toString().contains("DefaultExecutor"))
        // Set to true with no main handler dispatcher (no main Looper here), it is DefaultExecutor too.
        System.setProperty("kotlinx.coroutines.main.delay", "true")
        try {
            val classPath = System.getProperty("java.class.path").split(java.io.File.pathSeparator).map { java.io.File(it).toURI().toURL() }
            // The property is read when the class is initialised, which here has already happened.
            // A new loader over the same class path, with the platform loader as parent, loads and
            // initialises the classes again.
            val fresh = java.net.URLClassLoader(classPath.toTypedArray(), ClassLoader.getPlatformClassLoader())
            assertSame(fresh.loadClass("app.coroutines.DefaultExecutor").getField("INSTANCE").get(null),
                fresh.loadClass("app.coroutines.MainDispatchers").getField("MAIN_DISPATCHER").get(null))
        } finally {
            // The property is cleared even on failure, so other tests see it unset.
            System.clearProperty("kotlinx.coroutines.main.delay")
        }
    }
}
