// Stands for Impl21's end listener: fraction 1, then dispatchOnEnd (InsetsAnimationUtils.dispatchPrepare).
package app.insets

import android.animation.Animator
import android.view.View

class AnimatorListenerAdapter(private val animation: InsetsAnimation, private val view: View) :
    android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        animation.impl.setFraction(1f)
        InsetsAnimationUtils.dispatchPrepare(animation, view)
    }
}
