package com.library.zt.ad.callback;

/** Stands in for the ZT ad kit's callback for an ad's material. */
public interface MaterialCallback {
}
