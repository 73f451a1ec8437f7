// Stands for material3's Scaffold (no mask: its placeholders are defaults): the top bar above the content.
package b0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes

@Suppress("ClassName", "UNUSED_PARAMETER")
object d2_2 {
    @JvmStatic
    fun a(
        modifier: q0.p_2?, topBar: m0.d_2?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, container: Long, contentColor: Long, insets: Any?, content: m0.d_2,
        composer: e0.s_2, changed: Int,
    ) {
        val column = LayoutNode(LayoutNode.COLUMN)
        column.policy = r.r_2.a(r.j_2.c, q0.c_2.p, composer, 0)
        column.modifier = androidx.compose.foundation.layout.b_2.b
        column.background = if (container == 0L || container == 16L) (composer.j(l0_2.a) as j0_2).background else container
        val saved = Nodes.open(composer, column, 16L)
        topBar?.invoke(composer, 0)
        content.invoke(r.i0_2(0f, 0f, 0f, 0f), composer, 0)
        Nodes.close(composer, saved)
    }
}
