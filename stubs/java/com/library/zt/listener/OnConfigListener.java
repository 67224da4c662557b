package com.library.zt.listener;

/** Stands in for the ZT ad kit's questions to the app about the device and user. */
public interface OnConfigListener {
    String getOaid();

    String getUniqueId();

    String getUserId();

    boolean onJumpEnable();
}
