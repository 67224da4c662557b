/*
 * Exposes a rectangle of a camera preview frame as ZXing luminance without converting the frame.
 * The constructor checks the rectangle against the frame size and keeps only its offsets. getRow
 * and getMatrix then copy rows out of the frame array by index arithmetic. crop makes a new source
 * over the same array with the offsets added.
 */
package com.android.miaoa.achai.zxing;

import com.google.zxing.LuminanceSource;

/**
 * The scanning frame's part of a YUV preview frame (NV21, NV16 or yuv420p). The Y plane comes
 * first in all three, one byte a pixel, so the frame's luminance is read straight from it.
 */
public final class PreviewLuminanceSource extends LuminanceSource {
    private final byte[] yuvData;
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public PreviewLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top,
                                  int width, int height) {
        super(width, height);
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Rows in the frame are dataWidth bytes apart; for example dataWidth 640, top 100, left 50
        // and y 2 give (102 * 640) + 50 = 65330.
        int offset = (y + top) * dataWidth + left;
        System.arraycopy(yuvData, offset, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        // The whole frame needs no copy.
        if (width == dataWidth && height == dataHeight) {
            // The frame array itself is returned, shared with the caller rather than copied.
            return yuvData;
        }
        byte[] matrix = new byte[width * height];
        int inputOffset = top * dataWidth + left;
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, inputOffset, matrix, y * width, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        // The new offsets are added to this source's own, so the constructor checks the new
        // rectangle against the whole frame, not against this crop.
        return new PreviewLuminanceSource(yuvData, dataWidth, dataHeight, this.left + left,
                this.top + top, width, height);
    }
}
