/*
 * Loads a native banner ad through UMUnionSdk and draws it into a caller's container from an
 * inflated layout. Rendering, SDK event callbacks and image delivery are all posted to the main
 * thread through one handler, and results go to a single AdEventListener. The ad must be stored
 * through setNativeAd before the runnable posted by showIn runs, or rendering reports code 500.
 * The render-failure, load-failure and first-close paths all end by destroying and clearing the
 * ad.
 */
package com.library.adkit.ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.adkit.R;
import com.library.zt.ad.callback.BitmapCallback;
import com.library.zt.ad.listener.AdEventListener;
import com.umeng.union.UMNativeAD;
import com.umeng.union.UMUnionSdk;
import com.umeng.union.widget.UMNativeLayout;

import java.util.ArrayList;
import java.util.List;

public class UmengBannerAd implements NativeAdLoader {

    private UMNativeAD nativeAd;
    private AdEventListener listener;
    /**
     * Bound to the main looper, so view work and listener calls run on the UI thread whichever
     * thread the SDK calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set on the first close and never reset, so onADClose fires at most once per instance.
     */
    private boolean closed = false;

    /* -------------------- 外部 API -------------------- */

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * A null container is reported at once. Otherwise rendering is deferred, so the ad is read
     * when the posted runnable runs, not when showIn is called.
     */
    public void showIn(ViewGroup container) {
        if (container == null) {
            fail(502, "Container is NULL");
            return;
        }
        handler.post(() -> renderBanner(container));
    }

    /**
     * Can be called repeatedly. Clearing the field makes any later render fail with code 500.
     */
    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
    }

    /* -------------------- 广告加载 -------------------- */

    public void loadAd() {
        UMUnionSdk.loadNativeBannerAd(new UnionAdLoadListener(this));
    }

    /* -------------------- 广告渲染 -------------------- */

    private void renderBanner(ViewGroup container) {

        List<View> clickView = new ArrayList<>();
        Context context = container.getContext();

        // Inflated without attaching, so the view is added only once, by addView further down.
        View bannerView = LayoutInflater.from(context).inflate(R.layout.layout_ad_umeng_banner, container, false);

        UMNativeLayout umnlLayout = bannerView.findViewById(R.id.umnl_layout);
        // The whole banner is the only registered click view, so a tap anywhere on it is reported
        // through the SDK click path.
        clickView.add(bannerView);

        if (nativeAd != null) {
            nativeAd.setAdEventListener(new UMNativeAD.ADEventListener() {

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    handler.post(() -> onFailed(code, message));
                }

                @Override
                public void onExposed() {
                    // The container is made visible only here, after the SDK reports exposure, and
                    // show and exposure are reported together.
                    handler.post(() -> showAd(container));

                }

                @Override
                public void onClicked(View view) {
                    handler.post(() -> handleClick(context));
                }
            });

            TextView tvTitle = bannerView.findViewById(R.id.tv_title);
            TextView tvContent = bannerView.findViewById(R.id.tv_content);
            ImageView ivImg = bannerView.findViewById(R.id.iv_img);

            tvTitle.setText(nativeAd.getTitle());
            tvContent.setText(nativeAd.getContent());

            bannerView.findViewById(R.id.bannerClose)
                    .setOnClickListener(v -> close(container, bannerView));

            // Image errors are ignored, which leaves the image view empty while the text still
            // shows.
            loadImage(context, nativeAd.getImageUrl(), new BitmapCallback() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    handler.post(() -> showBitmap(ivImg, bitmap));
                }

                @Override
                public void onError(int code, String msg) {

                }
            });

            // Added before bindView, so the bound layout is already inside the container.
            container.addView(bannerView);

            nativeAd.bindView(context, umnlLayout, clickView);
        } else {
            fail(500, "UMNativeAD 为空，渲染失败");
        }
    }

    private static void showBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    private void onFailed(int code, String message) {
        fail(code, message);
    }

    private void showAd(ViewGroup container) {
        container.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onADShow();
            listener.onADExposure();
        }
    }

    private void handleClick(Context context) {
        notifyClicked(this, context);
    }

    /**
     * Every call removes the banner and hides the container, but the listener notice and destroy
     * happen only on the first call.
     */
    private void close(ViewGroup container, View bannerView) {
        container.removeView(bannerView);
        container.setVisibility(View.GONE);
        if (!closed) {
            closed = true;
            if (listener != null) listener.onADClose();
            destroy();
        }
    }

    /* -------------------- 静态访问方法 -------------------- */

    public static AdEventListener getListener(UmengBannerAd owner) {
        return owner.listener;
    }

    /**
     * Returns the same ad it stores.
     */
    public static UMNativeAD setNativeAd(UmengBannerAd owner, UMNativeAD nativeAd) {
        owner.nativeAd = nativeAd;
        return nativeAd;
    }

    public static Handler getHandler(UmengBannerAd owner) {
        return owner.handler;
    }

    public static void failRender(UmengBannerAd owner, int code, String msg) {
        owner.fail(code, msg);
    }

    /**
     * Reports through onADError, whereas fail reports through onRenderError. Both paths then
     * destroy the ad.
     */
    public static void notifyFailed(UmengBannerAd owner, int code, String message) {
        owner.log(message);
        if (owner.listener != null) owner.listener.onADError(code, message);
        owner.destroy();
    }

    /**
     * A null context drops the click without notifying the listener.
     */
    public static void notifyClicked(UmengBannerAd owner, Context context) {
        if (context == null) return;
        if (owner.listener != null) owner.listener.onADClicked();
    }

    /* -------------------- 辅助方法 -------------------- */

    private void fail(int code, String msg) {
        log("code：" + code + "，msg：" + msg);
        if (listener != null) listener.onRenderError(code, msg);
        destroy();
    }
}
