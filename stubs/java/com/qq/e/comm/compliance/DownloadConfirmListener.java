package com.qq.e.comm.compliance;

import android.app.Activity;

/** Stands in for GDT's request to confirm an ad's app download. */
public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int style, String apkInfoUrl, DownloadConfirmCallBack callBack);
}
