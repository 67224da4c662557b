/*
 * Returns two animators that grow the view's scaleX and scaleY together from a single start factor
 * up to 1, keeping the row's proportions.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Grows the row from mFrom (0.5 by default) to its full size.
 */
public class ScaleAnimation implements ItemAnimation {
    private static final float DEFAULT_SCALE_FROM = .5f;
    private final float mFrom;

    public ScaleAnimation() {
        this(DEFAULT_SCALE_FROM);
    }

    public ScaleAnimation(float from) {
        mFrom = from;
    }

    @Override
    public Animator[] animators(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f);
        // With the default 0.5, a row starts at half width and half height.
        return new Animator[]{scaleX, scaleY};
    }
}
