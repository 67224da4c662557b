/*
 * Renders text as a CODE_128 barcode bitmap through ZXing's MultiFormatWriter. Each set module
 * gets the bar color and each clear one gets the background color. encodeBitmap does all the work,
 * and encodeDefault, encodeSized, showCode and showDefaultCode only fix some of its arguments. The
 * Builder holds the same defaults, 1000 by 300 with black bars on white, until showInto passes
 * them in. No state is shared between calls, and a failed encode gives a null bitmap, which the
 * view helpers pass to the ImageView as is.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * 条码编码器
 */
public class CodeBitmapEncoder {
    /**
     * 编码条码位图
     *
     * @param text    文本
     * @param width   宽度
     * @param height  高度
     * @param bgColor 背景色
     * @param codeColor     条码色
     * @return 位图
     */
    public static Bitmap encodeBitmap(CharSequence text, int width, int height, int bgColor, int codeColor) {
        BarcodeFormat format = BarcodeFormat.CODE_128;
        MultiFormatWriter writer = new MultiFormatWriter();
        //写入矩阵
        BitMatrix matrix = null;
        try {
            //生成矩阵数据
            matrix = writer.encode(text + "", format, width, height, null);
        } catch (WriterException e) {
            e.printStackTrace();
            // Only WriterException is caught and turned into a null result; runtime exceptions
            // thrown by encode propagate to the caller.
            return null;
        }
        //获取矩阵宽度、高度，等于生成数据宽度、高度
        width = matrix.getWidth();
        height = matrix.getHeight();
        //获取矩阵数据
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row: with a width of 1000, module (3, 2) lands at index 2 *
            // 1000 + 3 = 2003, the same stride that setPixels is given below.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                //通过矩阵来确定条形码中下一个格子颜色
                pixels[offset + x] = matrix.get(x, y) ? codeColor : bgColor;
            }
        }
        //创建bitmap，写入像素
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
    /**
     * 编码默认图片
     *
     * @param text 文本
     * @return 默认图片
     */
    public static Bitmap encodeDefault(String text) {
        // Same 1000 by 300 size that the Builder fields start with.
        return encodeSized(text, 1000, 300);
    }
    /**
     * 编码默认图片
     */
    public static Bitmap encodeSized(String text, int width, int height) {
        // Fixes a white background and black bars.
        return encodeBitmap(text, width, height, Color.WHITE, Color.BLACK);
    }
    /**
     * 显示条形码
     */
    public static void showCode(String content, int width, int height, ImageView iv_code) {
        Bitmap bitmap = CodeBitmapEncoder.encodeSized(content, width, height);
        // A null bitmap from a failed encode is passed on to the view unchanged.
        iv_code.setImageBitmap(bitmap);
    }
    /**
     * 显示默认尺寸条形码
     */
    public static void showDefaultCode(String content, ImageView iv_code) {
        Bitmap bitmap = CodeBitmapEncoder.encodeDefault(content);
        iv_code.setImageBitmap(bitmap);
    }
    public static Builder builder(@NonNull CharSequence text) {
        return new Builder(text);
    }
    /**
     * Collects the size and colors for one barcode; each setter returns this so calls chain, and
     * nothing is encoded until showInto.
     */
    public static class Builder {
        private CharSequence text;
        private int codeWidth = 1000;//条码宽度
        private int codeHeight = 300;//条码高度
        private int backgroundColor = Color.WHITE;//背景颜色
        private int codeColor = Color.BLACK;//条码颜色
        public Builder(@NonNull CharSequence text) {
            this.text = text;
        }
        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }
        public Builder setCodeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }
        public Builder setCodeHeight(int codeHeight) {
            this.codeHeight = codeHeight;
            return this;
        }
        public Builder setCodeWidth(int codeWidth) {
            this.codeWidth = codeWidth;
            return this;
        }
        /**
         * Encodes from the current field values on every call; with a null view the bitmap,
         * possibly null, is only returned.
         */
        public Bitmap showInto(ImageView imageView) {
            Bitmap bitmap = encodeBitmap(
                    text,
                    codeWidth,
                    codeHeight,
                    backgroundColor,
                    codeColor
            );
            if (imageView != null) imageView.setImageBitmap(bitmap);
            return bitmap;
        }
    }
}
