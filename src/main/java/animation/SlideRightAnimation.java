package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides the row in from the right edge of its parent.
 */
public class SlideRightAnimation implements ItemAnimation {
    @Override
    public Animator[] animators(View view) {
        View parent = (View) view.getParent();
        float width = parent != null ? parent.getWidth() : view.getWidth();
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", width, 0)};
    }
}
