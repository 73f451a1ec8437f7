// Stands for Impl21's update listener: sets the fraction, interpolates each changed type's insets from
// start to target by the interpolated fraction, and dispatches onProgress through the view tree.
package app.insets

import android.animation.ValueAnimator
import android.view.View
import app.text.Insets

class AnimatorUpdateListener(
    private val animation: InsetsAnimation,
    private val target: WindowInsetsCompat,
    private val start: WindowInsetsCompat,
    private val mask: Int,
    private val view: View,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        animation.impl.setFraction(animator.animatedFraction)
        val fraction = animation.impl.interpolatedFraction
        val byType = Array(9) { bit ->
            val type = 1 shl bit
            val to = target.impl.getInsets(type)
            if (mask and type == 0) to else {
                val from = start.impl.getInsets(type)
                fun edge(from: Int, to: Int) = maxOf(0, to - ((to - from) * (1 - fraction) + 0.5).toInt())
                Insets.of(edge(from.left, to.left), edge(from.top, to.top), edge(from.right, to.right), edge(from.bottom, to.bottom))
            }
        }
        val insets = WindowInsetsCompat(WindowInsetsImpl(target.toWindowInsets(), byType))
        InsetsAnimationUtils.dispatchProgress(view, insets, listOf(animation))
    }
}
