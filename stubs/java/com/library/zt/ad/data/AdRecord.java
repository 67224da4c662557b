package com.library.zt.ad.data;

import com.library.ad.AdType;

/** Stands in for the ZT ad kit's record of a shown ad. */
public class AdRecord {
    private final AdType adType;
    private final AdData adData;

    public AdRecord(AdType adType, AdData adData) {
        this.adType = adType;
        this.adData = adData;
    }

    public AdType getAdType() {
        return adType;
    }
}
