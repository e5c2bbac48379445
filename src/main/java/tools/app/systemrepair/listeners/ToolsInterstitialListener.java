/*
 * Implements the Facebook ads interstitial listener for ToolsAppsWork_StartActivity with every
 * callback body empty, so display, dismissal, error, load, click and impression events arrive and
 * are ignored. The activity passed to the constructor is not stored, so the listener holds no
 * reference to it.
 */
package tools.app.systemrepair.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import tools.app.systemrepair.ToolsAppsWork_StartActivity;

/**
 * Facebook interstitial ad listener
 * {@link InterstitialAdListener}
 */
public class ToolsInterstitialListener implements InterstitialAdListener {

    public ToolsInterstitialListener(ToolsAppsWork_StartActivity activity) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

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
