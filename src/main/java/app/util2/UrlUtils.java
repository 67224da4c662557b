package app.util2;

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
import android.webkit.URLUtil;

/**
 * Every method except isAndroidResUrl passes the string straight to android.webkit.URLUtil and
 * returns its answer unchanged.
 */
public class UrlUtils {

    public static final String ANDROID_RES_URL_PREFIX = "file:///android_res/";

    public static boolean isAboutUrl(String url) {
        return URLUtil.isAboutUrl(url);
    }

    public static boolean isAssetUrl(String url) {
        return URLUtil.isAssetUrl(url);
    }

    public static boolean isContentUrl(String url) {
        return URLUtil.isContentUrl(url);
    }

    public static boolean isDataUrl(String url) {
        return URLUtil.isDataUrl(url);
    }

    public static boolean isFileUrl(String url) {
        return URLUtil.isFileUrl(url);
    }

    public static boolean isHttpUrl(String url) {
        return URLUtil.isHttpUrl(url);
    }

    public static boolean isHttpsUrl(String url) {
        return URLUtil.isHttpsUrl(url);
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    public static boolean isJavaScriptUrl(String url) {
        return URLUtil.isJavaScriptUrl(url);
    }

    public static boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    public static boolean isAndroidResUrl(String url) {
        return null != url && url.startsWith(ANDROID_RES_URL_PREFIX);
    }
}
