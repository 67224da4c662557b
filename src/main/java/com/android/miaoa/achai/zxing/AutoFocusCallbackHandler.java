/*
 * Relays the camera's auto-focus result to a Handler registered through setHandler. It posts the
 * result 1500 ms later as a message whose what is the registered code and whose obj is the boxed
 * success flag. The handler is dropped after one delivery, so each focus request needs a fresh
 * setHandler call.
 */
package com.android.miaoa.achai.zxing;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {
    private static final String TAG = AutoFocusCallbackHandler.class.getSimpleName();
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    private Handler handler;
    private int autoFocusMessage;

    public AutoFocusCallbackHandler() {
    }

    public void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
        this.handler = autoFocusHandler;
        this.autoFocusMessage = autoFocusMessage;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            Message message = handler.obtainMessage(autoFocusMessage, success);
            handler.sendMessageDelayed(message, AUTO_FOCUS_INTERVAL_MS);
            handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
