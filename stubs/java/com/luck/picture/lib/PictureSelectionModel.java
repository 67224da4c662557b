package com.luck.picture.lib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for PictureSelector 2.x's selection options. Of the options only maxSelectNum and
 * isGif are kept. With no picker screen to open, forResult picks by itself: the gallery picks the image
 * files (by name: jpg, jpeg, png, webp, bmp, and gif unless isGif(false)) in the shared Pictures folder, newest first and
 * at most maxSelectNum; the camera, a device that is not here, writes one plain black JPEG (as a
 * camera with nothing in front of it) into the app's cache folder and picks that. Each pick's
 * path and compressPath are the file's path. An empty pick, or a shot that cannot be written,
 * ends cancelled. The answer is posted to the main thread, as a picker screen's result would
 * come.
 */
public final class PictureSelectionModel {
    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    private final Fragment fragment;
    private final boolean camera;
    private int maxSelectNum = Integer.MAX_VALUE;
    private boolean gif = true;

    PictureSelectionModel(Fragment fragment, boolean camera) {
        this.fragment = fragment;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isPreviewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean isCompress) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        gif = isGif;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<LocalMedia> result = new ArrayList<>();
        for (File file : camera ? shoot() : pictures()) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            result.add(media);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        });
    }

    private List<File> pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(file -> file.isFile() && isImage(file.getName()));
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        return Arrays.asList(files).subList(0, Math.min(files.length, maxSelectNum));
    }

    private boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (!gif && lower.endsWith(".gif")) {
            return false;
        }
        for (String type : IMAGE_TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    private List<File> shoot() {
        List<File> shots = new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        try {
            File file = File.createTempFile("IMG_", ".jpg", fragment.requireContext().getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shots.add(file);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        return shots;
    }
}
