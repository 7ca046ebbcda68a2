package com.google.android.gms.ads;

/** Stand-in for Google's ads SDK (see AdRequest): the events of an ad. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
