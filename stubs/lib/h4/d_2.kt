// Stands for kotlin.coroutines.ContinuationInterceptor.Key under R8's renamed name: a polymorphic key
// over it, so get and minusKey with d find the context's interceptor.
@file:OptIn(ExperimentalStdlibApi::class)

package h4

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor

@Suppress("ClassName")
class d_2 private constructor() :
    AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationInterceptor>(ContinuationInterceptor, { it as? ContinuationInterceptor }) {
    companion object {
        @JvmField
        val d = d_2()
    }
}
