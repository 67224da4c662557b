/*
 * Drives one native image ad through fetch, image load, display, countdown, click and close.
 * loadAd requests ad JSON through AdManager, parses it into a JTNativeData, then loads the image
 * with the NativeAdLoader helpers, stores the bitmap and reports onLoaded. show2 posts renderAd to
 * the main-looper handler, which shows the bitmap in an ImageView, reports exposure URLs and
 * starts a five-second countdown that ticks the listener and closes the ad at zero. A click opens
 * a deep link or a web page, or downloads or installs an APK, optionally after a confirm dialog.
 * close and each error path end in release, which drops the bitmap, listener, adView and handler,
 * so no further listener callbacks follow.
 */
package com.library.adkit.ad.banner;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.library.adkit.AdConfig;
import com.library.adkit.R;
import com.library.ad.AdManager;
import com.library.ad.AdType;
import com.library.zt.ad.activity.ZTWebViewActivity;
import com.library.zt.ad.callback.BitmapCallback;
import com.library.zt.ad.callback.TrackingCallback;
import com.library.zt.ad.data.JTNativeData;
import com.library.zt.ad.listener.AdEventListener;
import com.library.zt.ad.listener.ConfirmListener;
import com.library.zt.util.DeviceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class NativeAdPresenter implements NativeAdLoader {

    /**
     * Opaque identifiers put into the ad request URL and passed on to the web view activity and
     * the download call.
     */
    private final String appId;
    private final String placementId;
    /**
     * Skip control; when non-null, renderAd gives it touch and click handlers and makes it
     * visible, and release sets it to null.
     */
    private View adView;
    /**
     * Set by show2 before rendering is posted, not when the view is actually attached.
     */
    private boolean shown = false;
    /**
     * Guards close so onADClose fires at most once and the countdown stops rescheduling.
     */
    private boolean closed = false;
    private JTNativeData adData;
    /**
     * Image delivered by loadImage, held from load until renderAd gives it to its ImageView.
     */
    private Bitmap bitmap;
    private AdEventListener listener;
    /**
     * Extra values forwarded unchanged to the web view activity and to AdManager.download.
     */
    private String extraInfo1;
    private String extraInfo2;
    /**
     * Wall-clock millis at which the countdown ends, set in renderAd to now plus 5000.
     */
    private long deadline;
    /**
     * Main-looper handler that runs the countdown on message 1000; release sets it to null, so
     * code that may run later reads it through getHandler and checks for null.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1000) {
                // Clearing pending 1000 messages first keeps a single tick chain alive even if the
                // message is sent again.
                removeMessages(1000);
                // Remaining seconds are rounded up, so 4.1 s left gives 5 and 0.2 s gives 1; the
                // ad closes only once the deadline has passed and the value drops to 0 or below.
                final double ceil = Math.ceil((deadline - System.currentTimeMillis()) / 1000D);
                final int systime = (int) ceil;
                if (systime <= 0) {
                    //关闭广告
                    close();
                    return;
                }

                // A close made elsewhere ends the loop here without rescheduling.
                if (closed) return;
                // The listener gets the rounded seconds about every 300 ms, so each second value
                // is usually reported more than once.
                if (listener != null) {
                    listener.onAdTick(systime);
                }
                //每300ms触发一次
                sendEmptyMessageDelayed(msg.what, 300);
            }
        }
    };

    /**
     * adView may be null, in which case renderAd wires no skip control.
     */
    public NativeAdPresenter(String appId, String placementId, View adView) {
        this.appId = appId;
        this.placementId = placementId;
        this.adView = adView;
    }

    /**
     * The static accessors below read or change private state of a given presenter from outside
     * the class, with no checks of their own.
     */
    public static long getDeadline(NativeAdPresenter presenter) {
        return presenter.deadline;
    }

    public static void close(NativeAdPresenter presenter) {
        presenter.close();
    }

    public static String getAppId(NativeAdPresenter presenter) {
        return presenter.appId;
    }

    public static String getPlacementId(NativeAdPresenter presenter) {
        return presenter.placementId;
    }

    public static boolean isClosed(NativeAdPresenter presenter) {
        return presenter.closed;
    }

    public static AdEventListener getListener(NativeAdPresenter presenter) {
        return presenter.listener;
    }

    public static JTNativeData getAdData(NativeAdPresenter presenter) {
        return presenter.adData;
    }

    public static void reportTrackers(NativeAdPresenter presenter) {
        presenter.reportTrackers();
    }

    public static String getExtraInfo1(NativeAdPresenter presenter) {
        return presenter.extraInfo1;
    }

    public static String getExtraInfo2(NativeAdPresenter presenter) {
        return presenter.extraInfo2;
    }

    /**
     * Returns the value it stores so it can be used inline in an expression.
     */
    public static JTNativeData setAdData(NativeAdPresenter presenter, JTNativeData adData) {
        presenter.adData = adData;
        return adData;
    }

    /**
     * Sends a request to each click-tracking URL through AdManager with a TrackingCallback; does
     * nothing when there is no ad data or no click URLs.
     */
    private void reportTrackers() {
        final JTNativeData adData = this.adData;
        if (adData == null) return;
        List<String> clickUrls = adData.getClickUrls();
        if (clickUrls == null || clickUrls.isEmpty()) return;
        for (String clickUrl : clickUrls) {
            AdManager.getInstance().request(clickUrl, new TrackingCallback());
        }
    }

    /**
     * Later calls are no-ops. Ticks are cancelled before onADClose, and release runs last because
     * it nulls the listener and handler used above.
     */
    private void close() {
        if (closed) return;
        closed = true;
        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeMessages(1000);
        }
        if (this.listener != null) {
            this.listener.onADClose();
        }
        release();
    }
    /**
     * Must run after a successful load and before release, since release nulls the handler used to
     * post the rendering.
     */
    public void show2(final ViewGroup container){
        shown = true;
        handler.post(()->renderAd(container));
    }
    /**
     * Recycles the bitmap only if this presenter still holds it, then drops the references so the
     * presenter no longer calls back or runs its countdown.
     */
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        listener = null;
        adView = null;
        handler = null;
    }

    public static Bitmap setBitmap(NativeAdPresenter presenter, Bitmap bitmap) {
        presenter.bitmap = bitmap;
        return bitmap;
    }

    /**
     * The skip is reported before close because close ends in release, which nulls the listener.
     */
    private void onSkip(View v) {
        if (this.listener != null) {
            this.listener.onAdSkip();
        }
        close();
    }

    /**
     * Builds a GET URL from the placement, app and device fields, using the device id for both
     * imei and androidid. Results arrive in the response callback: errors 2 (network), 3 (no
     * body), 5 (no adurl), 6 (parse failure), 7 (no image URL) or the image loader's codes;
     * success ends in onLoaded once the bitmap is stored.
     */
    public void loadAd(Context context) {
        final String androidId = AdConfig.getDeviceId();
        final String url = "https://api.example/adr?pid=" + placementId + "&apitype=native&platform=ANDROID" +
                "&model=" + AdConfig.getModel() + "&ver=" + AdConfig.getVersion() +
                "&brand=" + AdConfig.getBrand() + "&appid=" + appId + "&isapp=Y" +
                "&mac=" + DeviceUtil.getMacAddress(AdConfig.getContext()) +
                "&imei=" + androidId +
                "&androidid=" + androidId;
        log(url);
        boolean result = AdManager.getInstance().request(url, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                notifyLoadError(NativeAdPresenter.this, 2, "广告数据拉取失败");
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                ResponseBody body = response.body();
                if (body == null) {
                    notifyLoadError(NativeAdPresenter.this, 3, "广告数据为空");
                    return;
                }
                try {
                    final String string = body.string();
                    final JTNativeData newData = new JTNativeData();
                    final JSONObject jsobject = new JSONObject(string);
                    // Every key is optional; only keys present in the JSON are copied, and a
                    // missing adurl is caught below as error 5.
                    if (jsobject.has("adurl")) {
                        newData.setAdUrl(jsobject.getString("adurl"));
                    }
                    if (jsobject.has("landingpage_url")) {
                        newData.setLandingPageUrl(jsobject.getString("landingpage_url"));
                    }
                    if (jsobject.has("app_download_url")) {
                        newData.setAppDownloadUrl(jsobject.getString("app_download_url"));
                    }
                    if (jsobject.has("deeplink")) {
                        newData.setDeeplink(jsobject.getString("deeplink"));
                    }
                    if (jsobject.has("creative_id")) {
                        newData.setCreativeId(jsobject.getString("creative_id"));
                    }
                    if (jsobject.has("title")) {
                        newData.setTitle(jsobject.getString("title"));
                    }
                    if (jsobject.has("seat")) {
                        newData.setSeat(jsobject.getString("seat"));
                    }
                    if (jsobject.has("body")) {
                        newData.setBody(jsobject.getString("body"));
                    }
                    if (jsobject.has("app_icon")) {
                        newData.setAppIcon(jsobject.getString("app_icon"));
                    }
                    if (jsobject.has("star")) {
                        newData.setStar(jsobject.getInt("star"));
                    }
                    if (jsobject.has("adveristiser")) {
                        newData.setAdvertiser(jsobject.getString("adveristiser"));
                    }
                    if (jsobject.has("logoname")) {
                        newData.setLogoName(jsobject.getString("logoname"));
                    }
                    if (jsobject.has("w")) {
                        newData.setWidth(jsobject.getInt("w"));
                    }
                    if (jsobject.has("h")) {
                        newData.setHeight(jsobject.getInt("h"));
                    }
                    if (jsobject.has("error")) {
                        newData.setError(jsobject.getString("error"));
                    }
                    // Tracking URL arrays are copied without empty entries; a key that is present
                    // but holds no array throws and ends as error 6.
                    if (jsobject.has("pm")) {
                        final List<String> pmUrls = new ArrayList<>();
                        final JSONArray pmArray = jsobject.getJSONArray("pm");
                        for (int i = 0; i < pmArray.length(); i++) {
                            String pmUrl = pmArray.getString(i);
                            if (pmUrl != null && !pmUrl.isEmpty()) {
                                pmUrls.add(pmUrl);
                            }
                        }
                        newData.setPmUrls(pmUrls);
                    }
                    if (jsobject.has("cm")) {
                        final List<String> cmUrls = new ArrayList<>();
                        final JSONArray cmArray = jsobject.getJSONArray("cm");
                        for (int i = 0; i < cmArray.length(); i++) {
                            String cmUrl = cmArray.getString(i);
                            if (cmUrl != null && !cmUrl.isEmpty()) {
                                cmUrls.add(cmUrl);
                            }
                        }
                        newData.setCmUrls(cmUrls);
                    }
                    if (jsobject.has("dpcm")) {
                        final List<String> dpcmUrls = new ArrayList<>();
                        final JSONArray dpcmArray = jsobject.getJSONArray("dpcm");
                        for (int i = 0; i < dpcmArray.length(); i++) {
                            String dpcmUrl = dpcmArray.getString(i);
                            if (dpcmUrl != null && !dpcmUrl.isEmpty()) {
                                dpcmUrls.add(dpcmUrl);
                            }
                        }
                        newData.setDpcmUrls(dpcmUrls);
                    }
                    if (jsobject.has("startdownloadmonitorUrls")) {
                        final List<String> startDownloadUrls = new ArrayList<>();
                        final JSONArray sudArray = jsobject.getJSONArray("startdownloadmonitorUrls");
                        for (int i = 0; i < sudArray.length(); i++) {
                            String sudUrl = sudArray.getString(i);
                            if (sudUrl != null && !sudUrl.isEmpty()) {
                                startDownloadUrls.add(sudUrl);
                            }
                        }
                        newData.setStartDownloadUrls(startDownloadUrls);
                    }
                    if (jsobject.has("finishdownloadmonitorUrls")) {
                        final List<String> finishDownloadUrls = new ArrayList<>();
                        final JSONArray fudArray = jsobject.getJSONArray("finishdownloadmonitorUrls");
                        for (int i = 0; i < fudArray.length(); i++) {
                            String fudUrl = fudArray.getString(i);
                            if (fudUrl != null && !fudUrl.isEmpty()) {
                                finishDownloadUrls.add(fudUrl);
                            }
                        }
                        newData.setFinishDownloadUrls(finishDownloadUrls);
                    }
                    // adData is replaced only after the JSON parsed and carries an ad URL, so a
                    // failed reload leaves the earlier data in place.
                    if (newData.getAdUrl() == null || newData.getAdUrl().isEmpty()) {
                        notifyLoadError(NativeAdPresenter.this, 5, "没有广告数据");
                    } else {
                        adData = newData;
                        log("广告数据加载成功");

                        final String imageUrl = adData.getImageUrl();
                        if (imageUrl == null || imageUrl.isEmpty()) {
                            notifyLoadError(NativeAdPresenter.this, 7, "图片地址为空");
                        } else {
                            boolean flag = NativeAdPresenter.this.loadImage(context, imageUrl, new BitmapCallback() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap) {
                                    log("广告资源加载成功");
                                    NativeAdPresenter.this.bitmap = bitmap;
                                    if (listener != null) {
                                        listener.onLoaded();
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    notifyLoadError(NativeAdPresenter.this, code, msg);
                                }
                            });
                            // The loader also returns false for a URL without an http or https
                            // scheme, and that case is reported with the same code 1.
                            if (!flag) {
                                notifyLoadError(NativeAdPresenter.this, 1, "OkHttpClient IS NULL");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any JSON or I/O exception while reading or parsing the body ends as error 6.
                    e.printStackTrace();
                    notifyLoadError(NativeAdPresenter.this, 6, "广告数据解析错误");
                }
            }
        });
        // A false result is reported synchronously as code 1, and the presenter is released
        // without waiting for any callback.
        if (!result) {
            log("OkHttpClient IS NULL");
            if (listener != null) {
                listener.onLoadError(1, "OkHttpClient IS NULL");
            }
            release();
        }
    }

    public void setExtraInfo1(String extraInfo1) {
        this.extraInfo1 = extraInfo1;
    }

    public void setExtraInfo2(String extraInfo2) {
        this.extraInfo2 = extraInfo2;
    }

    //判断广告是否已显示
    public boolean isShown() {
        return shown;
    }

    /**
     * Runs on the main thread, posted by show2. Failures go to notifyRenderError with 102 for a
     * null container and 140 for any exception.
     */
    private void renderAd(final ViewGroup container) {
        if (container == null) {
            notifyRenderError(102, "Container为null，显示失败");
            return;
        }
        try {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bitmap);
            // The ImageView now owns the bitmap; clearing the field keeps release from recycling a
            // bitmap still on screen.
            bitmap = null;
            imageView.setOnClickListener(this::handleClick);
            // Anything already in the container is removed so the ad replaces it.
            container.removeAllViews();
            container.addView(imageView);
            if (listener != null) {
                listener.onADShow();
                listener.onADExposure();
            }
            // Quick taps, with down to up within 300 ms, are handled in the touch listener and
            // consumed; slower ones return false and reach the click listener, which also skips,
            // so any tap on the control skips the ad.
            if (adView != null) {
                //跳过的点击事件
                adView.setOnTouchListener(new View.OnTouchListener() {
                    // Time of the last ACTION_DOWN; for example, down at 1000 ms and up at 1250 ms
                    // is a 250 ms tap and skips.
                    public long lastTouchTime = 0;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event == null) return false;
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                lastTouchTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_UP:
                                long current = System.currentTimeMillis();
                                if (current - lastTouchTime <= 300L) {
                                    if (listener != null) {
                                        listener.onAdSkip();
                                    }
                                    close();
                                    return true;
                                }
                                break;
                        }
                        return false;
                    }
                });
                adView.setOnClickListener(this::onSkip);
                //显示跳过按钮
                adView.setVisibility(View.VISIBLE);
            }
            //倒计时5秒
            deadline = System.currentTimeMillis() + 5 * 1000L;
            // Sending 1000 starts the tick loop; if release already ran, the handler is null and
            // no countdown starts.
            final Handler handler = getHandler();
            if (handler != null) {
                handler.sendEmptyMessage(1000);
            }
            //上报曝光地址
            final JTNativeData adData = this.adData;
            // Exposure URLs are reported after the view is attached and the countdown started, so
            // these early returns skip only the reporting.
            if (adData == null) return;
            List<String> exposureUrls = adData.getExposureUrls();
            if (exposureUrls == null || exposureUrls.isEmpty()) return;
            for (String exposureUrl : exposureUrls) {
                AdManager.getInstance().request(exposureUrl, new TrackingCallback());
            }
        } catch (Exception e) {
            notifyRenderError(140, "未知错误，显示失败");
        }
    }

    /**
     * Picks one click action in priority order: a deep link that opens; otherwise, with no
     * download URL, a landing page in ZTWebViewActivity; otherwise an APK download or install.
     * Trackers and onADClicked are sent on each path that acts, except the confirm-dialog path,
     * where this method sends neither.
     */
    private void handleClick(View view) {
        final Context context = view.getContext();
        if (context == null) return;

        final JTNativeData adData = this.adData;
        if (adData == null) return;

        String deeplink = adData.getDeeplink();
        if (deeplink != null && !deeplink.isEmpty()) {
            // If the deep link fails to open, control falls through to the landing-page and
            // download handling below.
            boolean result = AdManager.getInstance().tryOpenDeepLink(deeplink);
            if (result) {
                final JTNativeData adDataRef = this.adData;
                if (adDataRef != null) {
                    List<String> clickUrls = adDataRef.getClickUrls();
                    if (clickUrls != null && !clickUrls.isEmpty()) {
                        for (String clickUrl : clickUrls) {
                            AdManager.getInstance().request(clickUrl, new TrackingCallback());
                        }
                    }
                }
                if (listener != null) {
                    listener.onADClicked();
                }
                return;
            }
        }

        final String downloadUrl = adData.getDownloadUrl();
        // With neither a download URL nor a landing page, the click does nothing and reports
        // nothing.
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            final String landingPageUrl = adData.getLandingPageUrl();
            if (landingPageUrl == null || landingPageUrl.isEmpty()) return;
            ZTWebViewActivity.newInstance(context, adData, appId, placementId, extraInfo1, extraInfo2);
            reportTrackers();
            if (listener != null) {
                listener.onADClicked();
            }
            return;
        }

        //类型
        final AdType adType = AdType.AD_TYPE_JT;
        // Same directory choice as NativeAdLoader: the internal cache only when external storage
        // is unmounted and removable.
        String cacheDirPath;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && Environment.isExternalStorageRemovable()) {
            //使用内部缓存文件目录
            cacheDirPath = context.getCacheDir().getAbsolutePath();
        } else {
            //使用外部存储缓存目录
            cacheDirPath = context.getExternalCacheDir().getAbsolutePath();
        }
        String fileName = URLUtil.guessFileName(
                downloadUrl, "attachment", "application/cn.trinea.download.file"
        );
        // The APK path uses the guessed file name, so any existing file with that name counts as
        // already downloaded.
        final File apkFile = new File(cacheDirPath + "/" + fileName);
        // With confirmation on, the prompt says install or download depending on whether the APK
        // exists, and the confirm listener handles what follows.
        if (AdConfig.isConfirmBeforeDownload()) {
            //是否已下载
            String adName = apkFile.exists() ? "安装" : "下载";
            showConfirmDialog(context, "确认" + adName + "应用吗？", new NativeAdDownloadConfirmListener(this, apkFile, adType, downloadUrl));
        } else {
            reportTrackers();
            if (listener != null) {
                listener.onADClicked();
            }
            // An existing APK is installed without closing the ad; a new download closes and
            // releases the ad first, then passes the ad's metadata to AdManager.
            if (apkFile.exists()) {
                AdManager.getInstance().install(apkFile);
            } else {
                close();
                AdManager.getInstance().download(adType, downloadUrl, apkFile, null, adData.getAppDownloadUrl(), extraInfo1, extraInfo2, appId, placementId, adData.getSeat(), adData.getError());
            }
        }
    }

    /**
     * Returns null after release; code that may run after close must check for it.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Logs the message, forwards the code and message to the listener, then releases the
     * presenter, so the listener hears nothing more from it.
     */
    public static void notifyLoadError(NativeAdPresenter presenter, int code, String msg) {
        presenter.log(msg);
        if (presenter.listener != null) {
            presenter.listener.onLoadError(code, msg);
        }
        presenter.release();
    }

    /**
     * Counterpart of notifyLoadError for display failures, using onRenderError and also releasing
     * the presenter.
     */
    private void notifyRenderError(int code, String msg) {
        log("code：" + code + "，msg：" + msg);
        if (listener != null) {
            listener.onRenderError(code, msg);
        }
        release();
    }

    /**
     * The positive button gets its own click handler after show, replacing the default one that
     * would dismiss without setting the flag; the ConfirmListener parameter shadows the event
     * listener field.
     */
    public void showConfirmDialog(Context context, String message, ConfirmListener listener) {
        final AtomicBoolean flag = new AtomicBoolean(false);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton("确认", null)
                .setNegativeButton("取消", null)
                .setOnDismissListener(dialog -> onDialogDismiss(flag, listener, dialog))
                .show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> onDialogConfirm(flag, alertDialog, listener, v));
        // For example, a display 1080 px wide gives a dialog 1026 px wide.
        Window dialogWindow = alertDialog.getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95);  //宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);     //设置生效
    }

    /**
     * Any dismissal other than confirm, such as the cancel button, reaches onCancel.
     */
    private static void onDialogDismiss(AtomicBoolean flag, ConfirmListener listener, DialogInterface dialog) {
        if (!flag.get() && listener != null) {
            listener.onCancel();
        }
    }

    private static void onDialogConfirm(AtomicBoolean flag, AlertDialog alertDialog, ConfirmListener listener, View v) {
        // The flag is set before dismiss because dismiss runs onDialogDismiss, which would
        // otherwise also report a cancel.
        flag.set(true);
        alertDialog.dismiss();
        //确认
        if (listener != null) {
            listener.onConfirm();
        }
    }

    //设置广告事件监听
    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void log(String log) {
        NativeAdLoader.log(this, log);
    }

    @Override
    public boolean loadImage(Context context, String imageUrl, BitmapCallback callback) {
        return NativeAdLoader.loadImage(this, context, imageUrl, callback);
    }
}
