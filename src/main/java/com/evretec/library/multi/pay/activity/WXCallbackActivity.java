/*
 * Receives the intent that opens this activity after a WeChat payment, hands it to the shared
 * MultiPayManager tagged as WECHAT, then finishes at once.
 */
package com.evretec.library.multi.pay.activity;

import android.app.Activity;
import android.os.Bundle;

import com.evretec.library.multi.pay.MultiMedia;
import com.evretec.library.multi.pay.MultiPayManager;

public abstract class WXCallbackActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MultiPayManager.getInstance().handleIntent(MultiMedia.WECHAT, getIntent());
        finish();
    }
}
