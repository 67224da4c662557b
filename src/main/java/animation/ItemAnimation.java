package animation;

import android.animation.Animator;
import android.view.View;

/**
 * An item animation of UniversalAdapter: the animators played on a row when it is attached.
 */
public interface ItemAnimation {
    Animator[] animators(View view);
}
