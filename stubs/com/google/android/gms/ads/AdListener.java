// Stand-in for Google Mobile Ads' AdListener: the stand-in InterstitialAd never calls it.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}
}
