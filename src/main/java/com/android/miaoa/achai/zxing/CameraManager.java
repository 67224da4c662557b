/*
 * Owns the one camera used for scanning: it opens and configures it, runs the preview, switches
 * the torch, and crops preview frames into luminance sources. init() creates a process-wide
 * instance, get() returns it, and destroy() clears it. openDriver() must run before
 * startPreview(), and the frame and focus requests do nothing without a running preview. Results
 * reach the caller's Handler through the two callback objects kept here.
 */
package com.android.miaoa.achai.zxing;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

@SuppressWarnings("deprecation")
public final class CameraManager {
    public static final int SDK_INT;
    private static final String TAG = "d";

    static {
        int sdkInt;
        try {
            sdkInt = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException nfe) {
            // A non-numeric SDK string is treated as a very high level instead of failing class
            // loading.
            sdkInt = 10000;
        }
        SDK_INT = sdkInt;
    }

    /**
     * Scan frame in screen pixels. computeFramingRect uses the width and height as given; only
     * manualFrameTop has a -1 fallback, which means centre vertically.
     */
    public static int manualFrameWidth = -1;
    public static int manualFrameHeight = -1;
    public static int manualFrameTop = -1;
    private static CameraManager instance;
    private final Context context;
    private final CameraConfigurationManager configManager;
    private final boolean oneShotPreview;
    private final PreviewCallback previewCallback;
    private final AutoFocusCallbackHandler autoFocusCallback;
    private Camera camera;
    private boolean initialized;
    private boolean previewing;
    private Camera.Parameters parameters;
    private Rect framingRect;
    private Rect framingRectInPreview;

    private CameraManager(Context context) {
        this.context = context;
        this.configManager = new CameraConfigurationManager(context);
        // True on SDK levels above 3; this selects the one-shot preview callback, which must be
        // re-armed for every frame.
        oneShotPreview = Integer.parseInt(Build.VERSION.SDK) > 3;
        previewCallback = new PreviewCallback(configManager, oneShotPreview);
        autoFocusCallback = new AutoFocusCallbackHandler();
    }

    public static void destroy() {
        instance = null;
    }

    public static CameraManager get() {
        return instance;
    }

    /**
     * Only the first call creates the manager; get() returns null before that, and later calls
     * keep the first Context until destroy().
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    /**
     * Crops the preview buffer to the scan frame in preview coordinates, and returns null if that
     * frame can't be obtained. NV16, NV21 and the format string yuv420p are accepted; any other
     * format ends in IllegalArgumentException.
     */
    public PreviewLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect;
        try {
            rect = getFramingRectInPreview();
        } catch (Exception e) {
            return null;
        }
        int previewFormat = configManager.getPreviewFormat();
        String previewFormatString = configManager.getPreviewFormatString();
        switch (previewFormat) {
            case ImageFormat.NV16:
            case ImageFormat.NV21:
                return new PreviewLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height());
            default:
                if ("yuv420p".equals(previewFormatString)) {
                    return new PreviewLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height());
                }
        }
        throw new IllegalArgumentException("Unsupported picture format: " +
                previewFormat + '/' + previewFormatString);
    }

    public void closeDriver() {
        if (camera != null) {
            CameraStateHelper.onDriverClosed();
            camera.release();
            camera = null;
        }
    }

    public AutoFocusCallbackHandler getAutoFocusCallback() {
        return autoFocusCallback;
    }

    public Camera getCamera() {
        return camera;
    }

    public Point getCameraResolution() {
        return configManager.getCameraResolution();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Centres the frame horizontally and, unless manualFrameTop is set, vertically. For example, a
     * 720 x 1280 screen with a 400 x 400 frame gives left (720 - 400) / 2 = 160 and top (1280 -
     * 400) / 2 = 440, so the rect is 160, 440, 560, 840. It returns null when no camera is open or
     * on any exception.
     */
    public Rect computeFramingRect() {
        try {
            Point screenResolution = configManager.getScreenResolution();
            if (camera == null) {
                return null;
            }
            int width;
            int height;
            int leftOffset;
            int topOffset;
            width = manualFrameWidth;
            leftOffset = (screenResolution.x - width) / 2;
            if (manualFrameTop != -1)
                topOffset = manualFrameTop;
            else
                topOffset = (screenResolution.y - manualFrameHeight) / 2;
            height = manualFrameHeight;
            framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return framingRect;
    }

    /**
     * Computed on the first call and then cached; nothing in this class clears the cache, so later
     * changes to the manual fields do not reach it.
     */
    public Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect framingRect = new Rect(computeFramingRect());
            Point cameraResolution = configManager.getCameraResolution();
            Point screenResolution = configManager.getScreenResolution();

            // Scale screen coordinates into the camera preview, whose axes are swapped
            framingRect.left = framingRect.left * cameraResolution.y / screenResolution.x;
            // Example with the frame 160, 440, 560, 840, a 720 x 1280 screen and a 1920 x 1080
            // camera: left 160 * 1080 / 720 = 240, right 840, top 440 * 1920 / 1280 = 660, bottom
            // 1260. Multiplying before dividing keeps integer precision.
            framingRect.right = framingRect.right * cameraResolution.y / screenResolution.x;
            framingRect.top = framingRect.top * cameraResolution.x / screenResolution.y;
            framingRect.bottom = framingRect.bottom * cameraResolution.x / screenResolution.y;
            framingRectInPreview = framingRect;
        }
        return framingRectInPreview;
    }

    public PreviewCallback getPreviewCallback() {
        return previewCallback;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isOneShotPreview() {
        return oneShotPreview;
    }

    public void setTorchOff() {
        if (camera != null) {
            parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /**
     * Returns at once if a camera is already open, and Camera.open() returning null becomes an
     * IOException. initFromCameraParameters runs only on this manager's first open, while
     * setDesiredCameraParameters runs on every open.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            throw new IOException();
        }
        camera.setPreviewDisplay(holder);
        if (!initialized) {
            initialized = true;
            configManager.initFromCameraParameters(camera);
        }
        configManager.setDesiredCameraParameters(camera);
        CameraStateHelper.onDriverOpened();
    }

    public void setTorchOn() {
        if (camera != null) {
            parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    /**
     * Ignored unless a preview is running; the handler is set before autoFocus so the callback has
     * a target to report to.
     */
    public void requestAutoFocus(Handler handler, int message) {
        if (camera == null || !previewing) {
            return;
        }
        autoFocusCallback.setHandler(handler, message);
        camera.autoFocus(autoFocusCallback);
    }

    public void requestPreviewFrame(Handler handler, int message) {
        if (camera == null || !previewing) {
            return;
        }
        previewCallback.setHandler(handler, message);
        // A one-shot callback fires for a single frame, so the caller must request again for each
        // frame; the other mode keeps delivering until stopPreview removes it.
        if (oneShotPreview) {
            camera.setOneShotPreviewCallback(previewCallback);
        } else {
            camera.setPreviewCallback(previewCallback);
        }
    }

    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * Removes the continuous callback before stopping and detaches both handlers, so a focus
     * result that arrives later is only logged.
     */
    public void stopPreview() {
        if (camera != null && previewing) {
            if (!oneShotPreview) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }
}
