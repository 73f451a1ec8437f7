// Stands for R8's merged kotlinx.coroutines facade: SupervisorJob (b), CoroutineScope(context) (a) and
// CoroutineContext.ensureActive (f).
package app.coroutines

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

@Suppress("ClassName")
object b0_2 {
    @JvmStatic
    fun b(): p1_2 = p1_2.of(SupervisorJob())

    @JvmStatic
    fun a(context: CoroutineContext): g5.d_2 = g5.d_2(context)

    @JvmStatic
    fun f(context: CoroutineContext) = context.ensureActive()
}
