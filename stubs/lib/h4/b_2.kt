// Stands for kotlin.coroutines.CombinedContext under R8's renamed name: left plus element.
package h4

import kotlin.coroutines.CoroutineContext

@Suppress("ClassName")
class b_2(val element: CoroutineContext.Element, val left: CoroutineContext) : g_2,
    CoroutineContext by (left + element) {
    override fun toString() = "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
