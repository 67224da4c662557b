/*
 * All callback handling is inherited unchanged from the library's WXCallbackActivity.
 */
package com.android.miaoa.achai.wxapi;

import com.evretec.library.multi.pay.activity.WXCallbackActivity;

public class WXPayEntryActivity extends WXCallbackActivity {
}
