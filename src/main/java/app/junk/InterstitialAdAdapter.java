package app.junk;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import tools.app.systemrepair.Junkcleaner.JunkCleanActivity;

/**
 * Every callback is a no-op and the constructor keeps no reference to the activity. Attaching this
 * listener changes no behaviour.
 */
public class InterstitialAdAdapter implements InterstitialAdListener {
	public InterstitialAdAdapter(JunkCleanActivity activity) {
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		// Interstitial ad displayed callback
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		// Interstitial dismissed callback
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		// Ad error callback

	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Interstitial ad is loaded and ready to be displayed
	}

	@Override
	public void onAdClicked(Ad ad) {
		// Ad clicked callback
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		// Ad impression logged callback
	}
}
