package animation;

import app.util.AppPreferences;
import app.util.Analytics;
import app.util.ToastUtil;
import app.util.LoadingHelper;
import app.util.JsonUtils;
import app.util.AppLogger;
import app.util.FloatPermission;
import app.util.ServiceHelper;
import app.util.ForegroundListener;
import app.util.DecimalInputFilter;
import app.util.FileOpener;
import app.util.AppUtils;
import app.util.AvatarTarget;
import app.util.DateUtil;
import app.util.TimeSync;
import app.util.WidgetUtils;
import app.util.ViewAnimator;
import app.util.ColorClickableSpan;
import app.util.ToastHelper;
import app.util.CoilImageLoader;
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
