// Stands for kotlin.coroutines.ContinuationInterceptor under R8's renamed name.
package app.coroutines

import kotlin.coroutines.ContinuationInterceptor

@Suppress("ClassName")
interface u_2 : ContinuationInterceptor, h4.e_2
