package com.library.zt.ad.listener;

/**
 * 确认/取消回调接口
 */
public interface ConfirmListener {
    /**
     * 确认
     */
    void onConfirm();
    /**
     * 取消
     */
    void onCancel();
}
