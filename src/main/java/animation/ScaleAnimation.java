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
        return new Animator[]{scaleX, scaleY};
    }
}
