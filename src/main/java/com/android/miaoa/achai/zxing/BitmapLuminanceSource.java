package com.android.miaoa.achai.zxing;

import android.graphics.Bitmap;

public class BitmapLuminanceSource extends t4.c {
    private byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        // Both arrays hold one entry per pixel, width times height, for example 640 x 480 =
        // 307200.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        luminances = new byte[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, e(), 0, 0, e(), b());
        // Each pixel's low byte is taken as its luminance value
        for (int i = 0; i < pixels.length; i++) {
            luminances[i] = (byte) pixels[i];
        }
    }

    @Override
    public byte[] c() {
        // Returns the internal array itself, not a copy, so callers must not modify it.
        return luminances;
    }

    @Override
    public byte[] d(int y, byte[] row) {
        // The row starts at y * e(), for example y = 2 with e() = 640 starts at 1280. The row must
        // hold at least e() bytes.
        System.arraycopy(luminances, y * e(), row, 0, e());
        return row;
    }
}
