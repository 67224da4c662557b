/*
 * When a download is confirmed, runs the presenter's trackers and click callback, then either
 * installs the APK already at apkFile or closes the presenter and has AdManager download into
 * apkFile with details read from the presenter's ad data.
 */
package com.library.adkit.ad.banner;

import com.library.ad.AdManager;
import com.library.ad.AdType;
import com.library.zt.ad.listener.ConfirmListener;

import java.io.File;

public class NativeAdDownloadConfirmListener implements ConfirmListener {

    public final NativeAdPresenter presenter;
    public final File apkFile;
    public final AdType adType;
    public final String downloadUrl;

    public NativeAdDownloadConfirmListener(NativeAdPresenter presenter, File apkFile, AdType adType, String downloadUrl) {
        this.presenter = presenter;
        this.apkFile = apkFile;
        this.adType = adType;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onConfirm() {
        NativeAdPresenter.reportTrackers(presenter);
        // getListener is called twice, so the null check covers the second call only if both
        // return the same listener.
        if (NativeAdPresenter.getListener(presenter) != null) {
            NativeAdPresenter.getListener(presenter).onADClicked();
        }
        // Only the file's presence is checked, so any existing file at that path goes straight to
        // install.
        if (apkFile.exists()) {
            AdManager.getInstance().install(apkFile);
        } else {
            NativeAdPresenter.close(presenter);
            AdManager.getInstance().download(adType, downloadUrl, apkFile, null, NativeAdPresenter.getAdData(presenter).getAppDownloadUrl(), NativeAdPresenter.getExtraInfo1(presenter), NativeAdPresenter.getExtraInfo2(presenter), NativeAdPresenter.getAppId(presenter), NativeAdPresenter.getPlacementId(presenter), NativeAdPresenter.getAdData(presenter).getSeat(), NativeAdPresenter.getAdData(presenter).getError());
        }
    }

    /**
     * Declining leaves the presenter open and starts nothing.
     */
    @Override
    public void onCancel() {}
}
