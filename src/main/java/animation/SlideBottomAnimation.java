package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slides the row up from one row height below its place.
 */
public class SlideBottomAnimation implements ItemAnimation {
    @Override
    public Animator[] animators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)};
    }
}
