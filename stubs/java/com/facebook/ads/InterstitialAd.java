// Stand-in for the Facebook Audience Network interstitial (com.facebook.ads.InterstitialAd): loadAd
// succeeds at once and tells the listener; show() marks the ad shown and tells the listener it is
// displayed. A shown or destroyed ad counts as invalidated.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        this.listener = config.listener;
        this.loaded = true;
        this.listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    public boolean isAdInvalidated() {
        return this.shown || this.destroyed;
    }

    public void show() {
        this.shown = true;
        this.listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        this.destroyed = true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(this.listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
