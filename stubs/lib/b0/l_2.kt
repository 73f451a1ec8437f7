// Stands for the restart lambda of foundation's SimpleLayout (TextUtils.provideContent): it composes it
// again with the same modifier and content.
package b0

@Suppress("ClassName")
class l_2(private val modifier: q0.p_2, private val content: m0.d_2, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.text.TextUtils.provideContent(modifier, content, composer as app.home.s_2, this.changed or 1)
        return Unit
    }
}
