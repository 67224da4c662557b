/*
 * Only the landing URL travels; ids and extra info are ignored, and a null URL loads nothing.
 */
package com.library.zt.ad.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.library.zt.ad.data.JTNativeData;

/** Stands in for the ZT ad kit's landing page screen: a web view on the ad's landing page. */
public class ZTWebViewActivity extends Activity {
    private static final String EXTRA_URL = "url";

    public static void newInstance(Context context, JTNativeData adData, String appId, String placementId,
                                   String extraInfo1, String extraInfo2) {
        Intent intent = new Intent(context, ZTWebViewActivity.class);
        intent.putExtra(EXTRA_URL, adData.getLandingPageUrl());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
