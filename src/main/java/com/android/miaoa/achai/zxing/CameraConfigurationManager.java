package com.android.miaoa.achai.zxing;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Reads the screen and the camera once, picks the preview size that best fits the screen and sets
 * the camera up for scanning in portrait.
 */
@SuppressWarnings("deprecation")
final class CameraConfigurationManager {
    /**
     * Preview sizes below this many pixels give frames too small to decode.
     */
    private static final int MIN_PREVIEW_PIXELS = 480 * 320;

    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;
    private int previewFormat;
    private String previewFormatString;

    CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /**
     * Reads the values the camera app needs. Called once, on the first open of the driver.
     */
    void initFromCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        previewFormatString = parameters.get("preview-format");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        // Preview sizes are landscape, so the portrait screen is matched with its sides swapped.
        Point screenAsLandscape = new Point(
                Math.max(screenResolution.x, screenResolution.y),
                Math.min(screenResolution.x, screenResolution.y));
        cameraResolution = findBestPreviewSize(parameters, screenAsLandscape);
    }

    /**
     * Applies the chosen preview size, continuous or auto focus when offered, and the portrait
     * rotation. Called on every open of the driver.
     */
    void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
    }

    Point getCameraResolution() {
        return cameraResolution;
    }

    Point getScreenResolution() {
        return screenResolution;
    }

    int getPreviewFormat() {
        return previewFormat;
    }

    String getPreviewFormatString() {
        return previewFormatString;
    }

    /**
     * The supported size whose aspect ratio is closest to the screen's, the larger one on a tie.
     * Falls back to the camera's current preview size when none is supported or large enough.
     */
    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        Camera.Size current = parameters.getPreviewSize();
        Point best = current == null ? new Point(screen.x, screen.y) : new Point(current.width, current.height);
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return best;
        }
        float screenRatio = (float) screen.x / (float) screen.y;
        float bestDiff = Float.MAX_VALUE;
        int bestPixels = 0;
        for (Camera.Size size : sizes) {
            int pixels = size.width * size.height;
            if (pixels < MIN_PREVIEW_PIXELS) {
                continue;
            }
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            float diff = Math.abs((float) longSide / (float) shortSide - screenRatio);
            if (diff < bestDiff || (diff == bestDiff && pixels > bestPixels)) {
                bestDiff = diff;
                bestPixels = pixels;
                best = new Point(size.width, size.height);
            }
        }
        return best;
    }
}
