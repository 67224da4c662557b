package com.umeng.socialize.bean;

/** Stands in for Umeng share's platforms. */
public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}
