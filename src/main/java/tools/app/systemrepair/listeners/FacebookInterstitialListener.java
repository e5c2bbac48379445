/*
 * Implements the Facebook ads interstitial listener with every callback body empty, so events such
 * as load, error, display or dismissal reach it and are dropped. The activity passed to the
 * constructor is not stored, so the listener reads no activity state.
 */
package tools.app.systemrepair.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import tools.app.systemrepair.MainActivity;

/**
 * Facebook interstitial ad listener
 * @see InterstitialAdListener
 */
public class FacebookInterstitialListener implements InterstitialAdListener {

    public FacebookInterstitialListener(final MainActivity activity) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
