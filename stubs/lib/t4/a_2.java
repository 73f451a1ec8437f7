// Stands for R8's merged facade of several library functions: Image (f), Dialog (e), Modifier.shadow (I),
// Result.throwOnFailure (K) and Continuation.intercepted (A).
package t4;

import androidx.compose.ui.node.LayoutNode;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha) */
    public static void f(c1.b_2 painter, String contentDescription, q0.p_2 modifier, q0.h_2 alignment,
                         n1.i_2 contentScale, float alpha, e0.s_2 composer, int changed, int defaults) {
        // alignment, contentScale and alpha are not kept, though Compose's Image applies them when
        // drawing the painter.
        LayoutNode node = new LayoutNode("image");
        node.painter = painter;
        node.contentDescription = contentDescription;
        node.modifier = modifier == null ? q0.m_2.a : modifier;
        composer.currentNode().add(node);
    }

    /** Dialog(onDismissRequest, properties, content) */
    public static void e(Function0 onDismissRequest, o2.s_2 properties, m0.d_2 content, e0.s_2 composer, int changed) {
        // properties is ignored, unlike Compose's Dialog, which applies it to the dialog window.
        androidx.compose.ui.window.DialogHolder.compose(composer, onDismissRequest, () -> content.invoke(composer, 0));
    }

    /** shadow$default: the stand-in draws no shadows. */
    public static q0.p_2 I(q0.p_2 modifier, float elevation, u.d_2 shape, long spotColor, int mask) {
        return modifier;
    }

    /** Result.throwOnFailure */
    public static void K(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Continuation.intercepted() */
    public static Continuation A(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
