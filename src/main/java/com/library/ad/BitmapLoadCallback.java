/*
 * Receives an OkHttp image download for an AdManager: a successful body is decoded into a Bitmap
 * and posted as a message to the Handler that AdManager.getHandler returns for it, while failures
 * and non-success codes are only logged.
 */
package com.library.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BitmapLoadCallback implements Callback {
    public final AdManager callback;

    public BitmapLoadCallback(AdManager callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@xb.d Call call, @xb.d IOException e) {
        callback.log("网络图片加载失败，" + e.getMessage());
    }

    @Override
    public void onResponse(@xb.d Call call, @xb.d Response response) {
        if (!response.isSuccessful()) {
            callback.log("网络图片加载失败，code：" + response.code());
        } else {
            ResponseBody body = response.body();
            if (body != null) {
                // The stream is read in full here, before the body is closed further down.
                Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                Message msg = new Message();
                msg.obj = bitmap;
                msg.what = 1398886;//图片加载完成消息
                AdManager.getHandler(callback).sendMessage(msg);
            }
        }
        // Runs for failed and successful responses alike, so the body is released on both paths.
        ResponseBody toClose = response.body();
        if (toClose != null) {
            toClose.close();
        }
    }
}
