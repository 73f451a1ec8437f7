/*
 * Runs one of twenty suspend-lambda bodies, chosen by caseIndex, as a resumable state machine.
 * invoke builds a fresh instance through create and starts it with invokeSuspend; each body stores
 * label before a suspending call, so a later resume re-enters invokeSuspend at the step after that
 * call. The three captured slots carry each body's inputs, and case 11 also reuses capturedA and
 * capturedB to keep its channel and iterator across suspensions. A body returns
 * COROUTINE_SUSPENDED when its callee suspends, Unit when it finishes, and null when it is resumed
 * with a label it does not expect. The bodies cover pointer, drag and bring-into-view handling,
 * flow and channel collection, package-state refresh, file cleanup followed by signature loading,
 * and VPN tunnel and relay-rule setup.
 */
package app.animation

import android.content.Context
import android.content.pm.PackageInfo
import app.update2.HomeViewModel
import app.update2.IdleInstallState
import app.update2.PackageInfoCoroutine
import app.update2.PendingInstallState
import app.update2.SignatureHashLoader
import com.ixrenor.mce.proxy.MceVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import relay.RelayRuleSet
import relay.RelayRulesFetch
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Bodies of several suspend lambdas sharing one class; [caseIndex] picks the body that runs. */
class ResumableLambda(
    var capturedA: Any?,
    var capturedB: Any?,
    val capturedC: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : j4.i_2(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point inside the chosen body: 0 means not started, and 1 or 2 name the suspending
     * call the body is waiting on. Any other value passes the "call to 'resume' before 'invoke'"
     * message to androidx.lifecycle.k_2.q and returns null.
     */
    var label: Int = 0

    /**
     * Leaves capturedA null; it suits the indices whose create branch replaces capturedA with the
     * value argument.
     */
    constructor(capturedB: Any?, capturedC: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, capturedB, capturedC, completion, caseIndex)

    /**
     * Index 9: state goes to capturedB and block to capturedC. create later puts the drag scope
     * passed to invoke into capturedA.
     */
    constructor(state: p.h1_2, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>?) :
        this(null, state, block, completion, 9)

    /**
     * Index 11 needs only the channel. capturedA and capturedB start null because the body later
     * stores its loop state in them.
     */
    constructor(channel: d5.c_2, completion: Continuation<Any?>?) :
        this(null, null, channel, completion, 11)

    /**
     * Index 12 keeps all three inputs, and create copies them unchanged.
     */
    constructor(node: s.g_2, coordinates: p1.d1_2, bounds: () -> Any?, completion: Continuation<Any?>?) :
        this(node, coordinates, bounds, completion, 12)

    /**
     * Index 10: onPress, scope and position land in capturedA, capturedB and capturedC in that
     * order.
     */
    constructor(onPress: (Any?, Any?, Any?) -> Any?, scope: p.n0_2, position: j1.t_2, completion: Continuation<Any?>?) :
        this(onPress, scope, position, completion, 10)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: h4.c_2): h4.c_2 {
        val parent = completion as Continuation<Any?>
        val created = when (caseIndex) {
            // These bodies take no argument, so value is dropped and all three captures are
            // copied.
            0, 6, 10, 12, 14, 15, 16, 17 -> ResumableLambda(capturedA, capturedB, capturedC, parent, caseIndex)
            // Case 11 copies only the channel, so the new instance starts with empty loop-state
            // slots.
            11 -> ResumableLambda(null, null, capturedC, parent, 11)
            // These bodies read their argument from capturedA. Any index not listed here is
            // rebuilt as 19, which the else arm of invokeSuspend runs.
            1, 2, 3, 4, 5, 7, 8, 9, 13, 18 -> ResumableLambda(value, capturedB, capturedC, parent, caseIndex)
            else -> ResumableLambda(value, capturedB, capturedC, parent, 19)
        }
        return created
    }

    /**
     * The receiver is only a template and is never advanced. Each call creates a new instance and
     * starts it with Result.success(Unit) as the initial resume value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as ResumableLambda).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // Holds either the failure or the value carried by resumed. Each body passes it to
        // t4.a_2.K before doing any work at its current label.
        val result = j4.ResultValue.of(resumed.exceptionOrNull(), resumed.getOrNull())
        when (caseIndex) {
            // Acts like try/finally around block.a. On a normal finish and on every throw, the
            // interaction is passed to node.B.j and the node to p1.f.l. If block.a suspends, that
            // cleanup waits until the resume at label 1.
            0 -> {
                val interaction = capturedC as q.k_2
                val node = capturedB as a0.e_2
                val activeInteractions = node.B
                when (label) {
                    0 -> {
                        t4.a_2.K(result)
                        try {
                            val block = capturedA as a0.m_2
                            // label is set before the call, so a resume after suspension takes
                            // branch 1 rather than starting the block again.
                            label = 1
                            if (block.a(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            activeInteractions.j(interaction)
                            p1.f.l(node)
                            throw e
                        }
                    }
                    1 -> try {
                        t4.a_2.K(result)
                    } catch (e: Throwable) {
                        activeInteractions.j(interaction)
                        p1.f.l(node)
                        throw e
                    }
                    else -> {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                activeInteractions.j(interaction)
                p1.f.l(node)
                return Unit
            }
            // Starts collecting capturedB's flow `a` with an a0.h_2 collector built from capturedC
            // and the scope.
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        t4.a_2.K(result)
                        return Unit
                    }
                    androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                t4.a_2.K(result)
                val scope = capturedA as CoroutineScope
                val interactions = (capturedB as q.i_2).a
                val collector = a0.h_2(capturedC as a0.b_2, 0, scope)
                label = 1
                // This body returns Unit only on a later resume at label 1.
                e5.t_2.k(interactions, collector, this)
                return COROUTINE_SUSPENDED
            }
            // Hands the scope and capturedC to capturedB's b, then completes only when resumed at
            // label 1.
            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        t4.a_2.K(result)
                        return Unit
                    }
                    androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                t4.a_2.K(result)
                val scope = capturedA as CoroutineScope
                label = 1
                (capturedB as e0.j2_2).b(scope, capturedC as e0.e1_2, this)
                return COROUTINE_SUSPENDED
            }
            // Collects the flow into producer, directly or under a switched context.
            3 -> {
                val flow = capturedC as e5.d_2
                val context = capturedB as CoroutineContext
                if (label == 0) {
                    t4.a_2.K(result)
                    val producer = capturedA as e0.y1_2
                    // With an empty context, the flow is collected straight into an e0.a3_2
                    // collector at label 1. Otherwise, the collection wrapped in a0.v_2 runs
                    // through b5.b0_2.w with that context at label 2. Both labels resume to the
                    // same Unit exit.
                    if (context == EmptyCoroutineContext) {
                        val collector = e0.a3_2(producer, 0)
                        label = 1
                        if (flow.g(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        val block = a0.v_2(flow, producer, null, 3)
                        label = 2
                        if (b5.b0_2.w(context, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1 && label != 2) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                }
                return Unit
            }
            // Runs the channel flow's producer as its own coroutine and hands its output to the
            // collector.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val scope = capturedA as CoroutineScope
                    val collector = capturedB as e5.e_2
                    val channelFlow = capturedC as f5.f
                    val flowContext = channelFlow.d
                    val requested = channelFlow.e
                    // A requested capacity of -3 becomes -2, and other values pass through
                    // unchanged. For example, e = -3 gives a buffer capacity of -2, while e = 5
                    // stays 5.
                    val capacity = if (requested == -3) -2 else requested
                    val overflow = channelFlow.f
                    val start = b5.z_2.ATOMIC
                    val block = f5.e_2(channelFlow, null, 0)
                    val buffer = d5.j_2.a(capacity, 4, overflow)
                    // Merges the caller scope's context with the flow's own context before
                    // choosing where the producer runs.
                    val combined = b5.b0_2.g(scope.coroutineContext, flowContext, true)
                    val defaultDispatcher = Dispatchers.Default
                    // without an interceptor the producer runs on the default dispatcher
                    val producerContext =
                        if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) combined + defaultDispatcher
                        else combined
                    val producer = d5.o_2(producerContext, buffer)
                    // Starts the producer with ATOMIC start before collection begins, so it exists
                    // before e5.u_2.e reads from it.
                    producer.d0(start, producer, block)
                    label = 1
                    if (e5.u_2.e(collector, producer, true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Builds a flow from state through l.f, e0.b3_2 and a3.f, then collects it into an
            // e5.h_2 that wraps producer, state and capturedC.
            5 -> {
                val state = capturedB as m.f1_2
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val producer = capturedA as e0.y1_2
                    val snapshotFlow = a3.f(e0.b3_2(l.f(state, 0), null))
                    val collector = e5.h_2(producer, state, capturedC as e0.i1_2<*>, 2)
                    label = 1
                    if (snapshotFlow.g(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Passes capturedB to the interaction source's a and waits for it.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val interactionSource = capturedA as q.i_2
                    label = 1
                    if (interactionSource.a(capturedB as q.h_2, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (capturedC as b5.i0_2?)?.a()
                return Unit
            }
            7 -> {
                // The flag is true only while the nested block runs. It is reset to false on
                // success and before any exception is rethrown.
                val flag = (capturedB as p.m_2).d
                when (label) {
                    0 -> {
                        t4.a_2.K(result)
                        val scope = capturedA as p.o0_2
                        flag.setValue(true)
                        try {
                            // The nested block is another ResumableLambda. Its invoke runs a fresh
                            // copy with scope as the argument.
                            val block = capturedC as ResumableLambda
                            label = 1
                            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            flag.setValue(false)
                            throw e
                        }
                    }
                    1 -> try {
                        t4.a_2.K(result)
                    } catch (e: Throwable) {
                        flag.setValue(false)
                        throw e
                    }
                    else -> {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                flag.setValue(false)
                return Unit
            }
            // Wraps the drag scope and the capturedC state into a b0.n1_2 of variant 17 and passes
            // it to onDrag.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val dragScope = capturedA as p.f1_2
                    val onDrag = capturedB as p.f0_2
                    val block = b0.n1_2(dragScope, 17, capturedC as p.h1_2)
                    label = 1
                    if (onDrag.invoke(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val scope = capturedA as p.o0_2
                    val state = capturedB as p.h1_2
                    // The scope is stored on state before block runs, so state.h holds it while
                    // the block is active. Nothing here clears it afterwards.
                    state.h = scope
                    val block = capturedC as (Any?, Any?) -> Any?
                    val dragScope = state.i
                    label = 1
                    if (block.invoke(dragScope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val onPress = capturedA as (Any?, Any?, Any?) -> Any?
                    val scope = capturedB as p.n0_2
                    // The position's c is converted through w0.c_2 before onPress receives it with
                    // the scope.
                    val position = w0.c_2((capturedC as j1.t_2).c)
                    label = 1
                    if (onPress(scope, position, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Drains the channel with an iterator, running the per-element work after each
            // received element. The channel is closed through d(null) when iteration ends, and
            // through d(cause) if anything throws.
            11 -> {
                val channel: d5.g_2
                var iterator: d5.b_2? = null
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the iterator and channel saved in capturedB and capturedA are
                    // restored, because local variables do not survive a suspension.
                    iterator = capturedB as d5.b_2
                    channel = capturedA as d5.g_2
                } else {
                    t4.a_2.K(result)
                    channel = capturedC as d5.c_2
                }
                try {
                    val current: d5.b_2
                    var hasNext: Any?
                    if (iterator == null) {
                        current = d5.b_2(capturedC as d5.c_2)
                        // Channel and iterator are saved before each suspending hasNext call so
                        // the label-1 resume can rebuild the loop.
                        capturedA = channel
                        capturedB = current
                        label = 1
                        hasNext = current.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        current = iterator
                        t4.a_2.K(result)
                        // After a resume, the resumed value is the Boolean answer of the suspended
                        // hasNext call.
                        hasNext = result
                    }
                    while (hasNext as Boolean) {
                        // The element from current.c() is not used. Each arrival only resets
                        // q1.p1_2.b to false and may trigger o0.n_2.a().
                        current.c()
                        q1.p1_2.b.set(false)
                        // The check is made while holding the lock o0.n_2.c. o0.n_2.a() is called
                        // only when o0.n_2.j.h is non-null and its h() is true.
                        val hasPendingChanges = synchronized(o0.n_2.c) {
                            val changes = o0.n_2.j.h
                            changes != null && changes.h()
                        }
                        if (hasPendingChanges) {
                            o0.n_2.a()
                        }
                        capturedA = channel
                        capturedB = current
                        label = 1
                        hasNext = current.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (failure: Throwable) {
                    // A CancellationException is passed on as it is. Any other failure is wrapped
                    // as the cause of a new CancellationException, and the original exception is
                    // still rethrown.
                    val cause = failure as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(failure) }
                    channel.d(cause)
                    throw failure
                }
                channel.d(null)
                return Unit
            }
            // Brings computed bounds into view by queuing a request on the scroll node and
            // suspending until the request's continuation is resumed or cancelled.
            12 -> {
                val node = capturedA as s.g_2
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val scrollNode = node.r
                    val bounds = s.e_2(node, capturedB as p1.d1_2, capturedC as () -> Any?)
                    label = 1
                    // bounds is evaluated once here to decide whether anything is needed. A null
                    // rect, or a true result from scrollNode.D0, finishes with Unit and queues
                    // nothing.
                    val rect = bounds.invoke() as w0.d_2?
                    val outcome: Any?
                    if (rect != null && !scrollNode.D0(rect, scrollNode.y)) {
                        val cancellable = b5.g_2(1, t4.a_2.A(this))
                        cancellable.r()
                        val request = p.h_2(bounds, cancellable)
                        val queue = scrollNode.u
                        val requests = queue.e as g0.e_2
                        val requestedRect = bounds.invoke() as w0.d_2?
                        if (requestedRect == null) {
                            // If the bounds have become null by the second evaluation, the
                            // continuation is resumed at once and nothing is queued.
                            cancellable.resumeWith(Result.success(Unit))
                        } else {
                            cancellable.t(b0.n1_2(queue, 15, request))
                            // requests.f is the count of queued requests, and requests.d holds
                            // them. The scan runs from the newest entry (index f - 1) down to 0.
                            var index = requests.f - 1
                            var inserted = false
                            if (index >= 0) {
                                // newest requests first: queue behind one that contains this rect
                                while (true) {
                                    val existing = (requests.d[index] as p.h_2).a.invoke() as w0.d_2?
                                    if (existing != null) {
                                        // The existing comment treats c as an intersection.
                                        // Example: existing (0,0,100,100) and requested
                                        // (10,10,50,50) give an intersection equal to the
                                        // requested rect, so the new request goes right after that
                                        // entry.
                                        val overlap = requestedRect.c(existing)
                                        if (overlap == requestedRect) {
                                            requests.a(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // When the existing rect lies inside the requested one,
                                        // the intersection equals the existing rect and nothing is
                                        // cancelled. When neither rect contains the other, that
                                        // request and every newer one are cancelled.
                                        if (overlap != existing) {
                                            val interrupted = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // Cancels from the newest request down to and
                                            // including the non-overlapping one at index. For
                                            // example, with five queued and index 2, entries 4, 3
                                            // and 2 receive the exception.
                                            var cancelIndex = requests.f - 1
                                            if (index <= cancelIndex) {
                                                while (true) {
                                                    (requests.d[cancelIndex] as p.h_2).b.e(interrupted)
                                                    if (cancelIndex == index) break
                                                    cancelIndex--
                                                }
                                            }
                                        }
                                    }
                                    if (index == 0) break
                                    index--
                                }
                            }
                            if (!inserted) {
                                // When no queued request contains the new rect, it goes to the
                                // front of the queue at index 0.
                                requests.a(0, request)
                            }
                            // scrollNode.E0() is called only while scrollNode.z is false.
                            if (!scrollNode.z) {
                                scrollNode.E0()
                            }
                        }
                        // Any result other than COROUTINE_SUSPENDED from q() becomes Unit. The
                        // body suspends only when q() reports suspension.
                        val pending = cancellable.q()
                        outcome = if (pending !== COROUTINE_SUSPENDED) Unit else pending
                    } else {
                        outcome = Unit
                    }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Builds a v.b0_2 from the pointer scope and both captures, then runs it through
            // b5.b0_2.d.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val pointerScope = capturedA as j1.x_2
                    val block = v.b0_2(pointerScope, capturedB as v.v0_2, capturedC as z.d0_2, null)
                    label = 1
                    if (b5.b0_2.d(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Refreshes install state for one package after looking it up. A non-null PackageInfo
            // is handed to HomeViewModel.handleInstalledPackage.
            14 -> {
                val packageName = capturedC as String
                val context = capturedB as Context
                val vm = capturedA as HomeViewModel
                val statusMessage = vm.errorState
                val installState = vm.packageActionState
                var packageInfo: Any? = result
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            t4.a_2.K(result)
                            return Unit
                        }
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val lookup = PackageInfoCoroutine(context, packageName, null, 0)
                    label = 1
                    // The package lookup runs under Dispatchers.IO. Its result arrives here directly or
                    // through resume.
                    packageInfo = b5.b0_2.w(Dispatchers.IO, lookup, this)
                    if (packageInfo === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // With no PackageInfo, the install state returns to Idle in both branches. Only a
                // pending install can also trigger the message check and refresh.
                if (packageInfo as PackageInfo? == null) {
                    if (installState.value is PendingInstallState) {
                        installState.value = IdleInstallState
                        // A null message becomes empty, so neither marker substring matches and no
                        // refresh happens.
                        val message = statusMessage.value as String? ?: ""
                        if (message.contains("\u975e\u5b98\u65b9\u5b89\u88c5\u5305")
                            || message.contains("APKS \u5206\u5305\u7248\u672c")
                        ) {
                            statusMessage.value = null
                            vm.lastRefreshTime = System.currentTimeMillis()
                            // Clearing the message and stamping lastRefreshTime happen before the
                            // refresh. Only messages containing either fixed substring lead here.
                            vm.refresh(context, true)
                        }
                    } else {
                        installState.value = IdleInstallState
                    }
                } else {
                    // label 2 marks the handler call, and resuming at that label returns Unit.
                    label = 2
                    if (HomeViewModel.handleInstalledPackage(vm, context, packageName, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    // File.delete returns false instead of throwing when deletion fails, and a
                    // null capturedA skips the call. Signature loading starts either way.
                    try {
                        (capturedA as File?)?.delete()
                    } catch (e: Exception) {
                        // a file that cannot be deleted is left behind
                    }
                    val main = Dispatchers.Main
                    val loader = SignatureHashLoader(capturedB as HomeViewModel, capturedC as Context, null, 1)
                    label = 1
                    // Signature loading runs under the Dispatchers.Main context after the file step.
                    if (b5.b0_2.w(main, loader, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val service = capturedA as MceVpnService
                    val scope = capturedB as g5.d_2
                    // A null action counts as recovery, as does the restart-recovery action
                    // string. Any other action passes false to startTunnelLoop.
                    val action = capturedC as String?
                    val recovery = action == null || action == "com.ixrenor.mce.proxy.ACTION_RESTART_RECOVERY"
                    label = 1
                    if (service.startTunnelLoop(scope, recovery, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            17 -> {
                // Until the fetch completes, fetched holds the resumed value, which becomes the
                // rule set after a label-1 resume.
                var fetched: Any? = result
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // An Exception raised while handling the resumed result ends the body with
                    // Unit, and no domains are registered.
                    try {
                        t4.a_2.K(result)
                    } catch (e: Exception) {
                        return Unit
                    }
                } else {
                    t4.a_2.K(result)
                    try {
                        val fetch = RelayRulesFetch(capturedA as String, capturedB as String, true)
                        label = 1
                        // The rules fetch runs under Dispatchers.IO, and a RelayRuleSet is the result.
                        fetched = b5.b0_2.w(Dispatchers.IO, fetch as Function2<Any?, Any?, Any?>, this)
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Exception) {
                        return Unit
                    }
                }
                try {
                    // Each domain is passed in order to fakeIpForDomain, and a null fakeDns skips
                    // all of them. An exception stops the loop, so with domains a, b and c, a
                    // failure at b leaves c unregistered.
                    val domains = (fetched as RelayRuleSet).domains
                    val service = capturedC as MceVpnService
                    for (domain in domains) {
                        service.fakeDns?.fakeIpForDomain(domain)
                    }
                } catch (e: Exception) {
                    // registration failures are ignored
                }
                return Unit
            }
            // Builds a w.a_2 block from capturedB, the view configuration of the pointer scope's
            // layout node, and capturedC. The block is run through v5.g_2.i on the pointer scope.
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    val pointerScope = capturedA as j1.x_2
                    // Uses the pointer scope, cast to j1.f0_2, as the node whose B gives the
                    // layout node.
                    val layoutNode = p1.f.u(pointerScope as j1.f0_2).B
                    val viewConfiguration = o0.v_2(layoutNode)
                    val block = w.a_2(capturedB as t0.b_2, viewConfiguration, capturedC as v.v0_2, null)
                    label = 1
                    if (v5.g_2.i(pointerScope, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.k_2.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4.a_2.K(result)
                } else {
                    t4.a_2.K(result)
                    // Default body for index 19. It collects a snapshot flow built from capturedB
                    // with c0.j_2 variant 3 into an a0.h_2 collector of variant 7 over capturedC
                    // and the scope.
                    val scope = capturedA as CoroutineScope
                    val snapshotFlow = a3.f(e0.b3_2(c0.j_2(capturedB as e0.d3<*>, 3), null))
                    val collector = a0.h_2(capturedC as m.c_2, 7, scope)
                    label = 1
                    if (snapshotFlow.g(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
