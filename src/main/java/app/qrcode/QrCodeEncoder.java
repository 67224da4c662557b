/*
 * Turns a string into a square QR code bitmap through ZXing, using the shared encodeHints: UTF-8
 * text, the highest error correction and no margin. encodeFull maps each matrix module to the code
 * color or the blank color. It then hands the bitmap to overlayLogo, which can draw a logo over
 * the center scaled to one fifth of the code's width. encode, encodeWithColor and encodeWithLogo
 * only fix some of encodeFull's arguments. A failure while encoding or drawing gives null instead
 * of a bitmap.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码编码类
 */
public class QrCodeEncoder {
    /**
     * Public and mutable, so a change made anywhere affects every later call to encodeFull.
     */
    public static final Map<EncodeHintType, Object> encodeHints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
    static {
        encodeHints.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置二维码字符集
        // H is the highest of the four QR correction levels, so the code stays readable with more
        // of its modules covered, as by the center logo.
        encodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//最高纠错级别
        //设置空白边距的宽度为：0
        encodeHints.put(EncodeHintType.MARGIN, 0);
    }
    private QrCodeEncoder() {
    }
    /**
     * 将logo图片绘制到二维码中间
     *
     * @param srcBitmap 二维码bitmap
     * @param logoBitmap      logo图片
     * @return bitmap
     */
    private static Bitmap overlayLogo(Bitmap srcBitmap, Bitmap logoBitmap) {
        // If either bitmap is missing, the source comes back unchanged, so callers without a logo
        // get the plain code.
        if (srcBitmap == null || logoBitmap == null) {
            return srcBitmap;
        }
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int strokeWidth = logoBitmap.getWidth();
        int strokeHeight = logoBitmap.getHeight();
        // One fifth of the code width divided by the logo width: a 500-pixel code with a 200-pixel
        // logo gives 500 / 5 / 200 = 0.5, so the logo is drawn 100 pixels wide.
        float scaleFactor = srcWidth * 1.0F / 5 / strokeWidth;//缩放比例
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            //绘制原图二维码
            canvas.drawBitmap(srcBitmap, 0, 0, null);
            //绘制 logo 图片
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logoBitmap, (srcWidth - strokeWidth) / 2, (srcHeight - strokeHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A drawing failure discards the partly drawn bitmap and yields null.
            bitmap = null;
        }
        return bitmap;
    }
    /**
     * 将字符串编译成二维码
     *
     * @param content 内容
     * @param size    二维码尺寸大小（picture bitmap 宽高一致）
     * @return bitmap
     */
    public static Bitmap encode(String content, int size) {
        // Black code on white, with no logo.
        return encodeFull(content, size, Color.BLACK, Color.WHITE, null);
    }
    /**
     * 将字符串编译成二维码，二维码区域可设置颜色
     */
    public static Bitmap encodeWithColor(String content, int size, final int codeColor) {
        return encodeFull(content, size, codeColor, Color.WHITE, null);
    }
    /**
     * 将字符串转换成二维码，二维码区域可设置颜色，空白区域可设置颜色，可指定添加LOGO
     *
     * @param codeColor 二维码中黑色代码位置替换的色值
     * @param blankPartColor  二维码中空白部分的色值
     * @param logoBitmap      logo图片的bitmap对象
     * @return 带logo图标的二维码
     */
    public static Bitmap encodeFull(String content, int size, final int codeColor, final int blankPartColor, Bitmap logoBitmap) {
        try {
            //生成二维矩阵
            BitMatrix matrix = new MultiFormatWriter()
                    .encode(content, BarcodeFormat.QR_CODE, size, size, encodeHints);
            // The loops read only the top-left size by size area of the matrix, indexing pixels as
            // y * size + x.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * size + x] = codeColor;
                    } else {
                        pixels[y * size + x] = blankPartColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            // The logo step runs last so it draws over the finished code; with a null logo this
            // bitmap is returned as is.
            return overlayLogo(bitmap, logoBitmap);
        } catch (Exception e) {
            // Any exception from encoding or bitmap creation is reported only as a null return.
            return null;
        }
    }
    /**
     * 将字符串转换成二维码，二维码去色，可指定添加LOGO
     *
     * @param codeColor 二维码中需黑色代码的位置替换的色值
     * @param logoBitmap      二维码中间添加的logo图片的bitmap对象
     * @return 带logo图标的二维码
     */
    public static Bitmap encodeWithLogo(String content, int size, final int codeColor, Bitmap logoBitmap) {
        // White blank areas, with the caller's code color and logo.
        return encodeFull(content, size, codeColor, Color.WHITE, logoBitmap);
    }
}
