// Stands for material3's TopAppBar. R8 folded its title into the callee, so the stand-in draws the
// logo title itself, then the actions.
package b0

import androidx.compose.foundation.layout.ScopeInstance
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import app.update2.UpdateDialogComposables

@Suppress("ClassName", "UNUSED_PARAMETER")
object v_2 {
    @JvmStatic
    fun b(
        modifier: q0.p_2?, navigationIcon: Any?, actions: m0.d_2, expandedHeight: Float, insets: Any?,
        colors: y2_2?, composer: e0.s_2, changed: Int,
    ) {
        val row = LayoutNode(LayoutNode.ROW)
        row.policy = r.m0_2.a(r.j_2.f, q0.c_2.n, composer, 0)
        row.modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.b_2.a, 12f, 8f)
        row.background = colors?.a ?: 16L
        val saved = Nodes.open(composer, row, colors?.d ?: 16L)
        UpdateDialogComposables.sectionTitleLambda.invoke(composer, 0)
        actions.invoke(ScopeInstance.INSTANCE, composer, 0)
        Nodes.close(composer, saved)
    }
}
