package com.android.miaoa.achai.zxing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.miaoa.achai.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames off the main thread. {@link CaptureActivityHandler} sends R.id.decode
 * messages to {@link #getHandler()}; each result goes back to the activity's handler as
 * R.id.decode_succeeded (obj: the {@link Result}) or R.id.decode_failed. R.id.quit ends the loop.
 */
final class DecodeThread extends Thread {
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private final MultiFormatReader reader = new MultiFormatReader();
    private ScanCodeActivity activity;
    private Handler handler;

    DecodeThread(ScanCodeActivity activity) {
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The scanner reads book invitation codes, which are QR codes.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader.setHints(hints);
    }

    /**
     * Waits until the thread's looper runs, so messages sent right after start() are not lost.
     */
    Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    /**
     * Drops the activity once the thread has quit, so it is not kept alive by this thread.
     */
    void release() {
        activity = null;
        handler = null;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    Looper.myLooper().quit();
                }
            }
        };
        handlerReady.countDown();
        Looper.loop();
    }

    /**
     * The frame arrives in landscape; it is turned a quarter clockwise to match the portrait
     * screen the scanning frame was placed on.
     */
    private void decode(byte[] data, int width, int height) {
        ScanCodeActivity scanActivity = activity;
        Handler resultHandler = scanActivity == null ? null : scanActivity.getHandler();
        if (resultHandler == null) {
            return;
        }
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        Result result = null;
        CameraManager cameraManager = CameraManager.get();
        PreviewLuminanceSource source = cameraManager == null ? null
                : cameraManager.buildLuminanceSource(rotated, height, width);
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                result = reader.decodeWithState(bitmap);
            } catch (ReaderException ignored) {
                // No code in this frame; the next frame is asked for.
            } finally {
                reader.reset();
            }
        }
        if (result != null) {
            Message.obtain(resultHandler, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(resultHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
