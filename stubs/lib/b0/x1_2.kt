// Stands for R8's merged facade of material3 components: AlertDialog (a), Button (b), Card (c),
// IconButton (d), TextButton (e), CardDefaults.cardColors (f) and cardElevation (g). IconButton's icon and
// TextButton's label were folded into the callee by R8, so this stand-in supplies them.
package b0

import androidx.compose.foundation.layout.ScopeInstance
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.window.DialogHolder
import app.update2.UpdateDialogComposables

@Suppress("ClassName", "UNUSED_PARAMETER")
object x1_2 {
    private fun scheme(composer: e0.s_2) = composer.j(l0_2.a) as j0_2

    private fun button(
        composer: e0.s_2, onClick: () -> Any?, modifier: q0.p_2?, enabled: Boolean, corner: Float,
        container: Long, content: Long, padding: Float, body: () -> Unit,
    ) {
        val node = LayoutNode("button")
        node.contentPaddingDp = padding
        node.modifier = modifier ?: q0.m_2.a
        node.onClick = onClick
        node.enabled = enabled
        node.cornerDp = corner
        node.background = container
        val saved = Nodes.open(composer, node, content)
        body()
        Nodes.close(composer, saved)
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...) */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, confirm: m0.d_2, modifier: q0.p_2?, dismiss: m0.d_2?, title: m0.d_2?,
        text: m0.d_2?, shape: Any?, container: Long, iconColor: Long, titleColor: Long, textColor: Long,
        tonalElevation: Float, properties: o2.s_2?, composer: e0.s_2, changed: Int,
    ) {
        DialogHolder.compose(composer, onDismissRequest) {
            val column = LayoutNode(LayoutNode.COLUMN)
            column.policy = r.r_2.a(r.g_2(16f), q0.c_2.p, composer, 0)
            column.modifier = androidx.compose.foundation.layout.a_2.e(q0.m_2.a, 24f)
            column.background = if (container == 0L || container == 16L) scheme(composer).surface else container
            column.cornerDp = 28f
            val saved = Nodes.open(composer, column, 16L)
            title?.invoke(composer, 0)
            text?.invoke(composer, 0)
            dismiss?.invoke(composer, 0)
            confirm.invoke(composer, 0)
            Nodes.close(composer, saved)
        }
    }

    /** Button; mask slots: 1 modifier, 2 enabled, 3 shape, 4 colors, 9 content. */
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: q0.p_2?, enabled: Boolean, shape: u.d_2?, colors: w_2?, elevation: Any?,
        border: Any?, content: m0.d_2, composer: e0.s_2, changed: Int, defaults: Int,
    ) {
        val on = defaults and 4 != 0 || enabled
        val c = if (defaults and 16 != 0 || colors == null) {
            x_2.a(0L, 0L, 0L, composer, 15)
        } else colors
        button(composer, onClick, if (defaults and 2 != 0) null else modifier, on,
            if (defaults and 8 != 0 || shape == null) 1000f else shape.radiusDp(),
            if (on) c.container else c.disabledContainer, if (on) c.content else c.disabledContent, 24f) {
            content.invoke(ScopeInstance.INSTANCE, composer, 0)
        }
    }

    /** Card; mask slots: 0 modifier, 1 shape, 2 colors, 4 border, 5 content (a ColumnScope lambda). */
    @JvmStatic
    fun c(
        modifier: q0.p_2?, shape: u.d_2?, colors: g0_2?, elevation: Any?, border: n.p_2?, content: m0.d_2,
        composer: e0.s_2, changed: Int, defaults: Int,
    ) {
        val node = LayoutNode("card")
        node.modifier = if (defaults and 1 != 0 || modifier == null) q0.m_2.a else modifier
        node.cornerDp = if (defaults and 2 != 0 || shape == null) 12f else shape.radiusDp()
        node.background = if (defaults and 4 != 0 || colors == null) scheme(composer).surface else colors.container
        if (defaults and 16 == 0 && border != null) {
            node.borderDp = border.width
            node.borderColor = border.brush.a
        }
        val saved = Nodes.open(composer, node, 16L)
        content.invoke(ScopeInstance.INSTANCE, composer, 0)
        Nodes.close(composer, saved)
    }

    /** IconButton: no mask, so the false placeholder is not "disabled"; its icon is the arrow label. */
    @JvmStatic
    fun d(onClick: () -> Any?, modifier: q0.p_2?, enabled: Boolean, colors: Any?, composer: e0.s_2, changed: Int) {
        button(composer, onClick, modifier, true, 1000f, 16L, 16L, 0f) {
            UpdateDialogComposables.sectionBodyLambda.invoke(composer, 0)
        }
    }

    /** TextButton: no mask; its label is the "skip" label. */
    @JvmStatic
    fun e(
        onClick: () -> Any?, modifier: q0.p_2?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        composer: e0.s_2, changed: Int,
    ) {
        button(composer, onClick, modifier, true, 1000f, 16L, scheme(composer).primary, 12f) {
            UpdateDialogComposables.skipButtonLambda.invoke(ScopeInstance.INSTANCE, composer, 0)
        }
    }

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic
    fun f(container: Long, composer: e0.s_2): g0_2 = g0_2(container)

    /** CardDefaults.cardElevation(defaultElevation) */
    @JvmStatic
    fun g(elevation: Float, mask: Int): Any = elevation
}
