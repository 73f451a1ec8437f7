// Stands for kotlin.coroutines.Continuation under a second name, whose context is coroutine.CoroutineContext.
package coroutine

interface Continuation : h4.c_2 {
    override val context: CoroutineContext
}
