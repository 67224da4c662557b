/*
 * Adapts a plain callback to Animator.AnimatorListener, running it from onAnimationEnd (which a
 * cancelled Animator also reports) and ignoring the other events.
 */
package app.util

import android.animation.Animator

class AnimationEndListener(private val endCallback: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        endCallback.invoke()
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
