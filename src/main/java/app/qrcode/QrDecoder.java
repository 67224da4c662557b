/*
 * Reads barcode content from Bitmaps, image files and content Uris with ZXing. decodeBitmap and
 * decodeBitmapText try every listed format with the shared decodeHints. They go first through
 * HybridBinarizer, then through GlobalHistogramBinarizer on the same luminance source. decodeFile
 * and decodeFileText first load the file downsampled by loadSampledFile. decodeUri takes its own
 * path: loadScaledBitmap reads the bounds through readBounds, picks a sample size for an 800 by
 * 800 limit and decodes through openBitmap, and QRCodeReader then looks only for a QR code.
 */
package app.qrcode;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

/**
 * Bitmap解码器
 */
public class QrDecoder {
    /**
     * Used by both attempts in decodeBitmap; decodeUri builds a local map of the same name and
     * never reads this one.
     */
    public static final Map<DecodeHintType, Object> decodeHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    private QrDecoder() {
    }
    static {
        List<BarcodeFormat> allFormats = new ArrayList<BarcodeFormat>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        // TRY_HARDER asks ZXing to search the image more thoroughly at the cost of speed.
        decodeHints.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
        // Limits MultiFormatReader to the seventeen formats listed above.
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        // Names the character encoding to use when decoding, where the format allows one.
        decodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }
    /**
     * 解码
     *
     * @param bitmap 位图
     * @return 结果
     */
    public static Result decodeBitmap(Bitmap bitmap) {
        // A recycled bitmap can no longer be read, so it is treated like a missing one.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Declared outside the try so that the retry in the catch block can reuse the luminance
        // data without reading the pixels again.
        RGBLuminanceSource source = null;
        //先用第一种二值化方式解码
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // Fills the array row by row with ARGB colors, the layout RGBLuminanceSource takes.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            //获取源数据
            source = new RGBLuminanceSource(width, height, pixels);
            // HybridBinarizer works from local block thresholds; if decoding fails, the catch
            // block retries with GlobalHistogramBinarizer on the same source, so an image one
            // binarizer misses can still decode.
            BinaryBitmap binary = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
            //解码
            return new MultiFormatReader().decode(binary, decodeHints);
        } catch (Exception e) {
            e.printStackTrace();
            //失败后用另一种二值化方式对同一源数据重试
            if (source != null) {
                try {
                    BinaryBitmap binary = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    //解码
                    return new MultiFormatReader().decode(binary, decodeHints);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        }
        // Reached when the bitmap could not be read or both binarizers failed.
        return null;
    }
    /**
     * 解码文件
     *
     * @param filePath 文件路径
     * @return 结果
     */
    public static Result decodeFile(String filePath) {
        // A file that cannot be loaded gives a null bitmap, which decodeBitmap turns into a null
        // result.
        Bitmap bitmap = loadSampledFile(filePath);
        return decodeBitmap(bitmap);
    }
    /**
     * 解码
     *
     * @param uri 文件路径
     * @return 结果
     */

    public static String decodeUri(Context context, Uri uri) {
        // Stays null unless a QR code is read.
        String result=null;
        //优化精度
        Hashtable<DecodeHintType, Object> decodeHints = new Hashtable<>(2);
            //确定解码类型
            Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
            // The vector was just created and is empty, so QR_CODE is always added and is the only
            // format given.
            if (decodeFormats.isEmpty()) {
                //再放置二维码
                decodeFormats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
            }
            decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            //解码设置编码方式为：utf-8，
            decodeHints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // Sampled down toward 800 by 800 pixels; null means the Uri could not be opened or
        // decoded.
        Bitmap bitmap = loadScaledBitmap(context, uri, 800, 800);
        if (bitmap == null || bitmap.isRecycled()) {
            return result;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] data = new int[width * height];
        //读取图片中像素数据
        bitmap.getPixels(data, 0, width, 0, 0, width, height);
        //新建源数据对象
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
        // 将图片转换成二进制图片
        BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
        //初始化解析对象
        QRCodeReader reader = new QRCodeReader();
        // 开始解析
        Result scanResult = null;
        try {
            // QRCodeReader reads only QR codes, whatever other formats a hint might list.
            scanResult = reader.decode(binaryBitmap, decodeHints);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            // The three checked decoding exceptions leave scanResult null; runtime exceptions are
            // not caught here.
            e.printStackTrace();
        }
        if (scanResult!=null){
            result = scanResult.getText();//返回二维码文本信息
        }
        return result;
    }
    /**
     * 解码
     *
     * @param bitmap 位图
     * @return 文本
     */
    public static String decodeBitmapText(Bitmap bitmap) {
        // Same decoding as decodeBitmap, reduced to the text, or null when nothing was read.
        Result result = decodeBitmap(bitmap);
        if (result != null) {
            return result.getText();
        }
        return null;
    }
    /**
     * 解码文件
     *
     * @param filePath 文件路径
     * @return 文本
     */
    public static String decodeFileText(String filePath) {
        Bitmap bitmap = loadSampledFile(filePath);
        return decodeBitmapText(bitmap);
    }
    /**
     * 加载图片
     *
     * @param context   上下文
     * @param uri       路径
     * @param maxWidth  最大允许显示宽度
     * @param maxHeight 最大允许显示高度
     * @return Bitmap
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, so no pixel memory is spent before the
        // sample size is known.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = null;
        // If the bounds could not be read, the sizes are not above the limits and the loop stops
        // at a scale of 1.
        readBounds(context, uri, options);
        int scale = 1;
        //宽高都不超过最大值的1.4倍时停止增大采样率
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            // Each side's test reduces to size / scale <= limit * 1.4 with integer division: for a
            // 3000 by 2000 image and an 800 limit, scale 2 gives 1500, still above 1120, and scale
            // 3 gives 1000 and 666, so the loop stops at 3.
            if ((options.outWidth / scale <= maxWidth || !(options.outWidth / scale > maxWidth * 1.4))
                    && (options.outHeight / scale <= maxHeight || !(options.outHeight / scale > maxHeight * 1.4))) {
                break;
            }
            scale++;
        }
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888, halving the memory of
        // the decoded image.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            bitmap = openBitmap(context, uri, options);
        } catch (Throwable tr) {
            // Throwable also covers OutOfMemoryError, so an image too large to decode returns
            // null.
            tr.printStackTrace();
        }
        return bitmap;
    }
    /**
     * 加载Sd卡上的图片
     *
     * @param filePath 路径
     * @return Bitmap
     */
    private static Bitmap loadSampledFile(String filePath) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Read the size first so the sample size can be chosen before any pixels are decoded.
            options.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
            BitmapFactory.decodeFile(filePath, options);
            int scaleHeight = 400;
            // Samples by height only, aiming near 400 pixels high: a 1700-pixel-high image gives
            // 1700 / 400 = 4, while anything under 400 gives 0, which is replaced by 1.
            options.inSampleSize = options.outHeight / scaleHeight > 0 ? options.outHeight / scaleHeight : 1;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            //ignore
        }
        // Null when either decode pass throws or the file is not an image.
        return bitmap;
    }
    /**
     * 读取边沿大小
     *
     * @param context 上下文
     * @param uri     路径
     * @param options 参数
     */
    private static void readBounds(Context context, Uri uri, BitmapFactory.Options options) {
        // A null Uri leaves the options untouched.
        if (uri == null) {
            return;
        }
        String scheme = uri.getScheme();
        // Only content and file Uris are opened through the ContentResolver; android.resource and
        // all other schemes are only logged, leaving the size fields as they were.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) ||
                ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                ContentResolver resolver = context.getContentResolver();
                stream = resolver.openInputStream(uri);
                // With inJustDecodeBounds set by the caller, this fills only the size fields and
                // returns no bitmap.
                BitmapFactory.decodeStream(stream, null, options);
            } catch (Exception e) {
                Log.w("resolveUri", "Unable to open content: " + uri, e);
            } finally {
                // Closed in finally so the stream is released whether or not decoding threw.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.w("resolveUri", "Unable to close content: " + uri, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            Log.w("resolveUri", "Unable to close content: " + uri);
        } else {
            Log.w("resolveUri", "Unable to close content: " + uri);
        }
    }
    /**
     * open图片
     *
     * @param context 上下文
     * @param uri     路径
     * @return Bitmap
     */
    private static Bitmap openBitmap(Context context, Uri uri, BitmapFactory.Options options) {
        // A null Uri gives no bitmap.
        if (uri == null) {
            return null;
        }
        Bitmap bitmap = null;
        String scheme = uri.getScheme();
        // Same scheme rule as readBounds, so the bounds pass and the pixel pass open a Uri the
        // same way.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) ||
                ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                ContentResolver resolver = context.getContentResolver();
                stream = resolver.openInputStream(uri);
                // Decodes with the caller's options, including the sample size and pixel format
                // chosen in loadScaledBitmap.
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            } catch (Exception e) {
                Log.w("resolveUriForBitmap", "Unable to open content: " + uri, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.w("resolveUriForBitmap", "Unable to close content: " + uri, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            Log.w("resolveUriForBitmap", "Unable to close content: " + uri);
        } else {
            Log.w("resolveUriForBitmap", "Unable to close content: " + uri);
        }
        // Null when the scheme is not handled, the stream could not be opened or the data is not
        // an image.
        return bitmap;
    }
}
