package com.android.miaoa.achai.zxing;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {
    private byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        // Both arrays hold one entry per pixel, width times height, for example 640 x 480 =
        // 307200.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        luminances = new byte[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
        // Each pixel's low byte is taken as its luminance value
        for (int i = 0; i < pixels.length; i++) {
            luminances[i] = (byte) pixels[i];
        }
    }

    @Override
    public byte[] getMatrix() {
        // Returns the internal array itself, not a copy, so callers must not modify it.
        return luminances;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // The row starts at y * getWidth(), for example y = 2 with width 640 starts at 1280. The row
        // must hold at least getWidth() bytes.
        System.arraycopy(luminances, y * getWidth(), row, 0, getWidth());
        return row;
    }
}
