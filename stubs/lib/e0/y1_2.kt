// Stands for androidx.compose.runtime.ProduceStateScopeImpl: a MutableState that is also the
// producer's CoroutineScope.
package e0

import kotlin.coroutines.CoroutineContext

@Suppress("ClassName")
class y1_2(private val state: androidx.compose.runtime.MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    i1_2<Any?> by state, kotlinx.coroutines.CoroutineScope
