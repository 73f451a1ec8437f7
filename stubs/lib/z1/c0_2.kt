// Stands for androidx.compose.ui.text.SaversKt: save(value, saver, scope) (a) and the savers it names,
// whose save functions are cases of the app's lambda group.
package z1

import app.tasks.ContentLambda

@Suppress("ClassName")
object c0_2 {
    /** A saver: the value is saved by the function it holds. */
    class Saver(val save: q4.p_2)

    @JvmField val a = Saver(ContentLambda(22))
    @JvmField val b = Saver(ContentLambda(20))
    @JvmField val i = Saver(ContentLambda(4))
    @JvmField val p = Saver(ContentLambda(4))
    @JvmField val q = Saver(ContentLambda(25))
    @JvmField val r = Saver(ContentLambda(26))
    @JvmField val t = Saver(ContentLambda(28))

    /** save(value, saver, scope): null stays null. */
    @JvmStatic
    fun a(value: Any?, saver: Saver, scope: n0.a_2): Any? = if (value == null) null else saver.save.invoke(scope, value)
}
