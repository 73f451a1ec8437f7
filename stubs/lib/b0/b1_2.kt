// Stands for material3's MaterialTheme. R8 folded its only content (the app's root content) into the
// callee, so the stand-in composes that content under the given colour scheme.
package b0

import app.tasks.ContentLambda

@Suppress("ClassName", "UNUSED_PARAMETER")
object b1_2 {
    private val content = m0.d_2(-1130474624, false, ContentLambda(5))

    @JvmStatic
    fun a(colorScheme: j0_2, shapes: Any?, typography: a3_2, composer: e0.s_2, changed: Int) {
        composer.provide(l0_2.a, colorScheme)
        val saved = composer.contentColor
        composer.contentColor = colorScheme.onSurface
        content.invoke(composer, 0)
        composer.contentColor = saved
    }
}
