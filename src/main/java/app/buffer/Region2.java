package app.buffer;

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

/**
 * Immutable rectangle: all four values are fixed at construction and only read afterwards.
 */
public final class Region2 {

    private final int x;

    private final int y;

    private final int width;

    private final int height;

    public Region2(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getY() {
        return y;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getWidth() {
        return width;
    }

}
