/*
 * Runs the scan loop on the thread that creates it, and coordinates the camera, a DecodeThread and
 * the scanning activity through messages. A failed decode requests another frame. A successful
 * decode stops the loop and hands the Result to the activity until restart_preview resumes it. The
 * state field decides which messages still act.
 */
package com.android.miaoa.achai.zxing;

import android.os.Handler;
import android.os.Message;

import com.android.miaoa.achai.R;
import com.google.zxing.Result;

public final class CaptureActivityHandler extends Handler {
    public DecodeThread decodeThread = null;
    public ScanCodeActivity activity = null;
    private State state;

    public CaptureActivityHandler(ScanCodeActivity activity) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity);
        decodeThread.start();
        // Starting at SUCCESS lets the first restartPreviewAndDecode() call pass its guard.
        state = State.SUCCESS;

        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
        }
    }

    /**
     * DONE is set first so a pending focus message won't re-arm focus, and queued replies are
     * removed before activity is nulled, so handleMessage never reaches a null activity.
     */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            decodeThread.join();
        } catch (InterruptedException e1) {

        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
        removeMessages(R.id.decode);
        removeMessages(R.id.auto_focus);

        activity = null;
        decodeThread.release();
        decodeThread = null;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            if (state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            activity.onScanResult((Result) message.obj);
        } else if (message.what == R.id.decode_failed) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }
}
