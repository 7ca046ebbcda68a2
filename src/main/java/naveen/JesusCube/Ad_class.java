package naveen.JesusCube;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The home screen's ads: the ad in the native slot, and an interstitial shown before the settings
 * and floating window screens.
 */
public class Ad_class {

	public interface onLisoner {
		void click();
	}

	private static InterstitialAd interstitialAd;

	public static void refreshAd(FrameLayout frameLayout, Activity activity) {
		AdView adView = new AdView(activity);
		adView.setAdUnitId(activity.getString(R.string.g_native));
		adView.setAdSize(AdSize.BANNER);
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	/** Loads the interstitial for the next showInterstitial. */
	public static void loadAd(Activity activity) {
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(activity.getString(R.string.g_inr));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Shows a ready interstitial and calls click() once it closes. With none ready, click() runs at
	 * once, so the caller's next screen always opens.
	 */
	public static void showInterstitial(Activity activity, final onLisoner lisoner) {
		if (interstitialAd == null || !interstitialAd.isLoaded()) {
			lisoner.click();
			return;
		}
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				lisoner.click();
			}
		});
		interstitialAd.show();
	}
}
