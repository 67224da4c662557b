/*
 * Builds one animator on the view's alpha property, from a start value fixed at construction up to
 * 1.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fades the row in from mFrom (0 by default) to fully opaque.
 */
public class AlphaAnimation implements ItemAnimation {
    private static final float DEFAULT_ALPHA_FROM = 0f;
    private final float mFrom;

    public AlphaAnimation() {
        this(DEFAULT_ALPHA_FROM);
    }

    public AlphaAnimation(float from) {
        mFrom = from;
    }

    @Override
    public Animator[] animators(View view) {
        // Each call returns a new animator, so rows never share one running animation.
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)};
    }
}
