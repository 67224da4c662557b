package com.android.miaoa.achai.wxapi;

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
import com.evretec.library.multi.pay.activity.WXCallbackActivity;

/**
 * Payment callback page. It adds nothing to the library callback activity it extends.
 */
public class WXPayEntryActivity extends WXCallbackActivity {
}
