// Stands for kotlin.coroutines.CoroutineContext.Element under R8's renamed name.
package h4

import kotlin.coroutines.CoroutineContext

@Suppress("ClassName")
interface e_2 : CoroutineContext.Element
