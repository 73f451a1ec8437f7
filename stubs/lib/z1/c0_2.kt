// Stands for compose-ui-text's SaversKt: a(value, saver, scope) is save() (false for null), and the
// savers the merged lambdas name: AnnotationRangeList (a, ContentLambda 22), AnnotationRange (b),
// link styles (i), Color (p), TextUnit (q, ContentLambda 25), Offset (r, ContentLambda 26) and
// Locale (t, ContentLambda 28).
package z1

import app.state.StateProvider
import app.tasks.ContentLambda

@Suppress("ClassName")
object c0_2 {
    private fun saver(variant: Int) = StateProvider { scope, value -> ContentLambda(variant).invoke(scope, value) }

    @JvmField val a: StateProvider = saver(22)
    /**
     * Keeps the raw item and no annotation type, unlike Compose, which saves both through their
     * savers.
     */
    @JvmField val b: StateProvider = StateProvider { _, value -> (value as e_2).let { listOf(it.a, it.b, it.c, it.d) } }
    @JvmField val i: StateProvider = StateProvider { _, value -> value }
    @JvmField val p: StateProvider = StateProvider { _, value -> (value as x0.q_2).a }
    @JvmField val q: StateProvider = saver(25)
    @JvmField val r: StateProvider = saver(26)
    @JvmField val t: StateProvider = saver(28)

    @JvmStatic
    fun a(value: Any?, saver: StateProvider, scope: n0.a_2): Any = if (value == null) false else saver.compute(scope, value) ?: false
}
