// Stands for material3's TextField(value, onValueChange, modifier, enabled, placeholder): an EditText whose
// edits call onValueChange; the placeholder's text becomes the field's hint.
package androidx.compose.material3

import androidx.compose.ui.node.LayoutNode
import java.util.function.Consumer

object TextFieldKt {
    @JvmStatic
    fun TextField(
        value: String, onValueChange: (String) -> Unit, modifier: q0.p_2, enabled: Boolean, placeholder: m0.d_2,
        composer: e0.s_2,
    ) {
        val node = LayoutNode("textfield")
        node.text = value
        node.modifier = modifier
        node.enabled = enabled
        node.extra = Consumer<String> { onValueChange(it) }
        composer.pushNode(node)
        placeholder.invoke(composer, 0)
        composer.popNode()
        // Only the first placeholder node's text survives; Material 3 composes the full
        // placeholder.
        node.contentDescription = node.children.firstOrNull()?.text
        node.children.clear()
    }
}
