package com.qq.e.comm.compliance;

/** Stands in for GDT's answer to a download confirmation. */
public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
