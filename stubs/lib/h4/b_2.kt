// Stands for kotlin.coroutines.CombinedContext (internal to the stdlib) under R8's renamed name, with
// its constructor arguments in R8's order (element, left).
package h4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Lacks equals, hashCode and toString, so equal combinations differ here, unlike the stdlib's
 * CombinedContext.
 */
@Suppress("ClassName")
class b_2(private val element: CoroutineContext.Element, private val left: CoroutineContext) : g_2 {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> b_2(element, newLeft)
        }
    }
}
