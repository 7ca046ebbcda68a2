package com.google.android.gms.ads;

/**
 * Stand-in for Google's ads SDK, which is not served here: no ad network is reachable, so every
 * load reports ERROR_CODE_NETWORK_ERROR to its listener and no ad is ever ready.
 */
public class AdRequest {
	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
