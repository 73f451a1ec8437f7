// Stands for kotlinx.coroutines.internal.ContextScope: a CoroutineScope over a context.
package g5

import kotlin.coroutines.CoroutineContext

@Suppress("ClassName")
class d_2(override val coroutineContext: CoroutineContext) : kotlinx.coroutines.CoroutineScope, async.AppScope
