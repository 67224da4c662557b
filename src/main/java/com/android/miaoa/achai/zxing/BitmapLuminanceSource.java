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
        // Each pixel's luminance value is computed from its red, green and blue channels
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int r = (pixel >> 16) & 0xff;
            int g = (pixel >> 8) & 0xff;
            int b = pixel & 0xff;
            luminances[i] = (byte) ((r + 2 * g + b) / 4);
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
