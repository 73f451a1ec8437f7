// Stands for Compose's effect and flow-collection holders (LaunchedEffectImpl, DisposableEffectImpl,
// collectAsState): remembered objects whose work starts after the pass and stops when their group goes.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a suspend block given as a plain Function2 (a renamed SuspendLambda or a Kotlin one). */
suspend fun runBlock(block: Function2<Any?, Any?, Any?>, scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        block.invoke(scope, h4.c_2.of(continuation))
    }

class LaunchedEffectImpl(private val keys: Array<out Any?>, private val block: Function2<Any?, Any?, Any?>) :
    RememberObserver {
    private var scope: CoroutineScope? = null

    fun sameKeys(other: Array<out Any?>) = keys.contentEquals(other)

    override fun onRemembered() {
        // An unparented scope on Dispatchers.Main.immediate with no MonotonicFrameClock, so
        // withFrameNanos inside it throws; Compose's LaunchedEffect runs in the composition's
        // frame-clocked context.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        this.scope = scope
        scope.launch { runBlock(block, this) }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }
}

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    /** onDispose { ... } */
    fun onDispose(action: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = action()
    }
}

class DisposableEffectImpl(val key: Any?, private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect.invoke(DisposableEffectScope()) as? DisposableEffectResult
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

/** collectAsState(): a state that follows the flow while its group lives. */
class FlowState(private val flow: StateFlow<Any?>) : RememberObserver {
    val state = SnapshotMutableStateImpl(flow.value)
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { state.value = it } }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** rememberCoroutineScope(): a main-thread scope that lives as long as its group. */
class CompositionScope : RememberObserver {
    /**
     * Compose's rememberCoroutineScope also carries the composition's frame clock; this scope has
     * none.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    companion object {
        @JvmStatic
        fun remember(composer: e0.s_2): CoroutineScope {
            var holder = composer.K()
            if (holder === e0.l_2.a) {
                holder = CompositionScope()
                composer.e0(holder)
            }
            return (holder as CompositionScope).scope
        }
    }
}
