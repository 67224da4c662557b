package com.umeng.commonsdk.listener;

/** Stands in for Umeng's OAID callback. */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
