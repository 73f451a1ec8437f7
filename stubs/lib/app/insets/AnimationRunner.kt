// Stands for the pre-draw Runnable of WindowInsetsAnimationCompat.Impl21: dispatchOnStart, then start
// the animator.
package app.insets

import android.animation.ValueAnimator
import android.view.View
import app.animation.InsetsAnimationBounds

class AnimationRunner(
    private val view: View,
    private val animation: InsetsAnimation,
    private val bounds: InsetsAnimationBounds,
    private val animator: ValueAnimator,
) : Runnable {
    override fun run() {
        InsetsAnimationUtils.dispatchStart(view, animation, bounds)
        animator.start()
    }
}
