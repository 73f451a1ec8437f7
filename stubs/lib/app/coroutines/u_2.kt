// Stands for kotlin.coroutines.ContinuationInterceptor under R8's renamed name; the stand-in's
// dispatchers are ones.
package app.coroutines

import kotlin.coroutines.ContinuationInterceptor

@Suppress("ClassName")
interface u_2 : ContinuationInterceptor, h4.e_2
