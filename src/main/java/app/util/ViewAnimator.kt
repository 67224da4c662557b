/*
 * Small view animations: a relative Y rotation, and two shakes that swing a property between
 * -angle and angle before settling back to 0.
 */
package app.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object ViewAnimator {
    fun rotateY(view: View, angle: Float, duration: Long) {
        // rotationYBy is relative, so each call adds angle to the current rotation. For example,
        // two calls with 180 turn the view 360 degrees past where it started.
        val animator = view.animate().rotationYBy(angle)
        animator.setDuration(duration)
        animator.start()
    }

    fun shakeRotation(view: View, angle: Float, duration: Long) {
        // Keyframes at every tenth of the run alternate between -angle and angle, starting and
        // ending at 0. For example, angle 5 with duration 500 gives a swing every 50 ms, and the
        // view ends at rotation 0 whatever rotation it started with.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -angle),
                Keyframe.ofFloat(.2f, angle),
                Keyframe.ofFloat(.3f, -angle),
                Keyframe.ofFloat(.4f, angle),
                Keyframe.ofFloat(.5f, -angle),
                Keyframe.ofFloat(.6f, angle),
                Keyframe.ofFloat(.7f, -angle),
                Keyframe.ofFloat(.8f, angle),
                Keyframe.ofFloat(.9f, -angle),
                Keyframe.ofFloat(1f, 0f)
            )
        )
        animator.setDuration(duration)
        animator.start()
    }

    /**
     * Uses the same keyframe pattern on translationX, with angle used as a pixel offset.
     * endCallback runs through AnimationEndListener once the animation ends.
     */
    fun shakeTranslationX(view: View, angle: Float, duration: Long, endCallback: () -> Unit) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -angle),
                Keyframe.ofFloat(.2f, angle),
                Keyframe.ofFloat(.3f, -angle),
                Keyframe.ofFloat(.4f, angle),
                Keyframe.ofFloat(.5f, -angle),
                Keyframe.ofFloat(.6f, angle),
                Keyframe.ofFloat(.7f, -angle),
                Keyframe.ofFloat(.8f, angle),
                Keyframe.ofFloat(.9f, -angle),
                Keyframe.ofFloat(1f, 0f)
            )
        )
        animator.setDuration(duration)
        animator.addListener(AnimationEndListener(endCallback))
        animator.start()
    }
}
