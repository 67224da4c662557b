/*
 * Enumerates the ad sources that load, show and event calls identify.
 */
package com.library.ad;

public enum AdType {
    //穿山甲
    AD_TYPE_CSJ,
     //广点通
     AD_TYPE_GDT,
     AD_TYPE_KS,
     AD_TYPE_MS,
     AD_TYPE_CONFIG,
     AD_TYPE_JT,
     AD_TYPE_MINIMUM,
     AD_TYPE_BD,
     //友盟
     AD_TYPE_UMENG
}
