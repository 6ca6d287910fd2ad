// Stand-in for Google Mobile Ads' InterstitialAd: there is no ad network here, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	/** Loads nothing: no ad network answers, so the listener's onAdLoaded is never called. */
	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	/** Shows nothing, as no ad is loaded. */
	public void show() {
	}
}
