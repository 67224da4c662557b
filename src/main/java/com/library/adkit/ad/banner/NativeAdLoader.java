/*
 * Downloads an ad image over HTTP(S) into an app cache directory and hands the decoded Bitmap to a
 * BitmapCallback, and also provides a logger that writes only in debug mode. Implementers supply
 * the two instance methods. The static helpers hold the shared logic, and an implementer delegates
 * to them, passing itself as the loader. loadImage returns false at once when it cannot start;
 * otherwise it answers from the cache or enqueues a request whose result arrives later on an
 * OkHttp callback thread.
 */
package com.library.adkit.ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;

import com.library.adkit.AdConfig;
import com.library.zt.ad.callback.BitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public interface NativeAdLoader {

    void log(String log);

    boolean loadImage(final Context context, String imageUrl, final BitmapCallback callback);

    /**
     * The implementing class's simple name is prefixed so messages from different loaders can be
     * told apart under the ZTAD tag.
     */
    static void log(NativeAdLoader loader, String log) {
        if (AdConfig.isDebug()) {
            Log.d("ZTAD", loader.getClass().getSimpleName() + "：" + log);
        }
    }

    static boolean loadImage(NativeAdLoader loader, final Context context, String imageUrl, final BitmapCallback callback) {
        final OkHttpClient httpClient = AdConfig.getHttpClient();
        if (httpClient == null) return false;
        if (imageUrl == null || imageUrl.isEmpty()) return false;
        if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
            return false;
        }

        String cacheDirPath = null;
        if (context != null) {
            // The internal cache is used only when external storage is both unmounted and
            // removable; every other case uses the external cache.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && Environment.isExternalStorageRemovable()) {
                //使用内部缓存文件目录
                cacheDirPath = context.getCacheDir().getAbsolutePath();
            } else {
                //使用外部存储缓存目录
                cacheDirPath = context.getExternalCacheDir().getAbsolutePath();
            }
        }
        final String finalCacheDirPath;
        // A one-element array lets the File be assigned conditionally yet still be read inside the
        // anonymous callback.
        final File[] imageFile = new File[1];
        if (cacheDirPath != null) {
            // The cache key is only the file name guessed from the URL, so two URLs ending in the
            // same name share one cached file.
            finalCacheDirPath = cacheDirPath + "/api/image/" + URLUtil.guessFileName(
                    imageUrl, "attachment", "application/cn.trinea.download.file"
            );
            imageFile[0] = new File(finalCacheDirPath);
            // A cache hit is answered synchronously on the caller's thread before any network
            // work; the decoded bitmap is null if the file cannot be decoded.
            if (imageFile[0].exists()) {
                callback.onBitmapLoaded(BitmapFactory.decodeFile(finalCacheDirPath));
                return true;
            }
        } else {
            finalCacheDirPath = null;
        }

        httpClient.newCall(
                new Request.Builder()
                        .url(imageUrl)
                        .get()
                        .build()
        ).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        loader.log("广告图片加载失败");
                        if (callback != null) {
                            callback.onError(100, "广告图片加载失败");
                        }
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) {
                        ResponseBody body = response.body();
                        // A non-2xx status is treated like a missing body; the body is closed here
                        // because this early return is outside the try whose finally closes the
                        // response.
                        if (body == null || !response.isSuccessful()) {
                            if (body != null) {
                                body.close();
                            }
                            if (callback != null) {
                                callback.onError(101, "广告图片下载失败");
                            }
                            return;
                        }

                        InputStream byteStream = body.byteStream();
                        try {
                            final File parentFile2 = imageFile[0].getParentFile();
                            if (!parentFile2.exists()) {
                                parentFile2.mkdirs();
                            }

                            // If the file already exists, createNewFile returns false, nothing is
                            // written, and the existing file is decoded below.
                            if (imageFile[0].createNewFile()) {
                                try (FileOutputStream fos = new FileOutputStream(imageFile[0])) {
                                    int bt;
                                    while ((bt = byteStream.read()) != -1) {
                                        fos.write(bt);
                                    }
                                    fos.flush();
                                    fos.close();
                                } catch (IOException e) {
                                    // The partial file is deleted so a later call does not take it
                                    // as a cache hit; rethrowing passes control to the outer
                                    // catch.
                                    imageFile[0].delete();
                                    throw e;
                                }
                            }
                            byteStream.close();

                            final Bitmap bitmap = BitmapFactory.decodeFile(finalCacheDirPath);
                            if (callback != null) {
                                callback.onBitmapLoaded(bitmap);
                            }
                        } catch (Exception e) {
                            loader.log("广告图片缓存失败：" + e);
                            // If caching fails, decoding is attempted straight from the response
                            // stream, and a null result is reported as error 101.
                            final Bitmap bitmap = BitmapFactory.decodeStream(byteStream);
                            if (callback != null) {
                                if (bitmap != null) {
                                    callback.onBitmapLoaded(bitmap);
                                } else {
                                    callback.onError(101, "广告图片下载失败");
                                }
                            }
                        } finally {
                            response.close();
                        }
                    }
                }
        );
        return true;
    }
}
