/*
 * Listens for native ad events for ToolsAppsWork_StartActivity and acts only when an ad loads. It
 * passes the loaded ad to the activity's static showNativeAd when it is the object the activity
 * currently holds. Errors, clicks, impressions and media downloads are ignored.
 */
package tools.app.systemrepair.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import tools.app.systemrepair.ToolsAppsWork_StartActivity;

/**
 * Native ad listener
 *
 * @see {@link NativeAdListener}
 */
public class NativeAdLoadListener implements NativeAdListener {

    public final ToolsAppsWork_StartActivity activity;

    public NativeAdLoadListener(ToolsAppsWork_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only show the ad the activity is currently waiting for
        if (ToolsAppsWork_StartActivity.getNativeAd(activity) == null || ToolsAppsWork_StartActivity.getNativeAd(activity) != ad) {
            // The comparison is by identity, so a different ad object, or a load while the
            // activity holds none, returns without showing anything.
            return;
        }
        // After the check above, the ad fetched again from the activity is the same object as the
        // callback's argument.
        ToolsAppsWork_StartActivity.showNativeAd(activity, ToolsAppsWork_StartActivity.getNativeAd(activity));
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
