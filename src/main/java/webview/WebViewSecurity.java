/*
 * Turns off a set of WebView capabilities: file and content URL access, saved passwords,
 * geolocation, HTTP content inside HTTPS pages, and three named JavaScript interfaces. Each static
 * helper handles one area and checks Build.VERSION.SDK_INT wherever the call depends on the
 * platform level. applySecuritySettings runs all six helpers on one WebView.
 */
package webview;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSecurity {

    public static void disableContentAccess(WebSettings webSettings) {
        // setAllowContentAccess is not available below API 11, so older levels keep their default.
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setAllowContentAccess(false);
        }
    }

    public static void disableFileAccess(WebSettings webSettings) {
        // File access is turned off on every level. The file-URL cross-origin switches exist from
        // API 16, so below that only this call runs.
        webSettings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    public static void disableGeolocation(WebSettings webSettings) {
        webSettings.setGeolocationEnabled(false);
    }

    public static void blockMixedContent(WebSettings webSettings) {
        // From API 21, HTTPS pages never load HTTP subresources; older levels keep their defaults.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * Turns off password saving, only up to API 18.
     * @param webSettings  WebSettings
     */
    public static void disableSavePassword(WebSettings webSettings) {
        if (Build.VERSION.SDK_INT <= 18) {
            webSettings.setSavePassword(false);
        }
    }

    public static void applySecuritySettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        disableFileAccess(webSettings);
        removeJavascriptInterfaces(webView);
        disableSavePassword(webSettings);
        disableGeolocation(webSettings);
        blockMixedContent(webSettings);
        disableContentAccess(webSettings);
    }

    public static void removeJavascriptInterfaces(WebView webView) {
        // Clears these three interface names on API 11 and up; interfaces registered under other
        // names stay in place.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
    }
}
