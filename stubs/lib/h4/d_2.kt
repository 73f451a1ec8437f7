// Stands for ContinuationInterceptor.Key under R8's renamed name; lookups with d go to the real key.
package h4

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

@Suppress("ClassName")
class d_2 private constructor() : CoroutineContext.Key<ContinuationInterceptor> {
    companion object {
        @JvmField val d = d_2()
    }
}
