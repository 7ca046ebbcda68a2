package com.google.android.gms.ads;

/** Stand-in for Google's ads SDK (see AdRequest): the size of a banner. */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
