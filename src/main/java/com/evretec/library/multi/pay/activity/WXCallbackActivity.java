package com.evretec.library.multi.pay.activity;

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
import android.app.Activity;
import android.os.Bundle;

import com.evretec.library.multi.pay.MultiMedia;
import com.evretec.library.multi.pay.MultiPayManager;

public abstract class WXCallbackActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the launching intent to the WeChat payment handler, then closes at once so no
        // screen remains.
        MultiPayManager.getInstance().handleIntent(MultiMedia.WECHAT, getIntent());
        finish();
    }
}
