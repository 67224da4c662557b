package webview;

import android.util.Log;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.util2.MainThreadUtils;

public class SafeUrlGetter {
    private WebView webView;
    private static final String TAG = "SafeGetUrl";
    private static final long TIMEOUT_MS = 200L;

    private String url;

    public SafeUrlGetter(){}

    public SafeUrlGetter(final WebView webView){
        this.webView = webView;
    }

    /**
     * 设置WEBVIEW
     * @param webView WEBVIEW
     */
    public void setWebView(final WebView webView){
        this.webView = webView;
    }

    /**
     * 获取当前WEBVIEW加载的URL
     * @return url
     */
    public String getUrl2(){
        // With no WebView set, this returns an empty string rather than null.
        if (this.webView == null){
            return "";
        } else {
            // WebView must be used on the main thread. From another thread, the read is posted
            // there and the caller blocks until it runs or TIMEOUT_MS elapses.
            if (MainThreadUtils.isMainThread()) {
                return this.webView.getUrl();
            } else {
                final CountDownLatch latch = new CountDownLatch(1);
                MainThreadUtils.post(new Runnable() {
                    public void run() {
                        url = webView.getUrl();
                        latch.countDown();
                    }
                });

                try {
                    if (!latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                        Log.w(TAG, "getUrlMethod: timed out waiting for main thread");
                        return null;
                    }
                } catch (InterruptedException e) {
                    // If interrupted, the interrupt status is restored and null is returned.
                    Log.e(TAG, "getUrlMethod: InterruptedException " + e.getMessage(), e);
                    Thread.currentThread().interrupt();
                    return null;
                }

                return url;
            }
        }

    }

    public WebView getWebView() {
        return webView;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
