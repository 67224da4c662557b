/*
 * Forwards a click on a splash ad to the owning SplashAd as onUserClick, passing the ad type and
 * ad data fixed at construction.
 */
package com.library.ad;

import com.library.zt.ad.data.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

public final class SplashInteractionListener implements InteractionListener {
	public SplashAd splashAd;
	public AdType adType;
	public AdData adData;
	
	public SplashInteractionListener(SplashAd splashAd, AdType adType, AdData adData) {
		this.splashAd = splashAd;
		this.adType = adType;
		this.adData = adData;
	}
	
	@Override
	public final void onAdClicked() {
		splashAd.onUserClick(adType, adData);
	}
}
