/*
 * Start screen shown after the splash. onCreate starts loading a Facebook native ad and wires the
 * share, rate, more-apps, privacy and start buttons to listener classes. The static showNativeAd
 * passes a loaded ad to populateNativeAd. That method inflates the ad layout into
 * native_ad_container, fills its texts and registers the title and call-to-action views for
 * clicks. Each onResume replaces the Facebook interstitial, and onDestroy releases the
 * interstitial and the native ad.
 */
package tools.app.systemrepair;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import tools.app.systemrepair.listeners.AdUnitIds;
import tools.app.systemrepair.listeners.MoreAppsClickListener;
import tools.app.systemrepair.listeners.NativeAdLoadListener;
import tools.app.systemrepair.listeners.PrivacyClickListener;
import tools.app.systemrepair.listeners.RateClickListener;
import tools.app.systemrepair.listeners.ShareAppClickListener;
import tools.app.systemrepair.listeners.ToMainClickListener;
import tools.app.systemrepair.listeners.ToolsInterstitialListener;

import java.util.ArrayList;
import java.util.List;

public class ToolsAppsWork_StartActivity extends Activity {
    // Native Ads
    public NativeAd nativeAd;
    /**
     * Filled in by populateNativeAd, not in onCreate; they stay null until an ad is shown.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;

    public InterstitialAd interstitialAd;
    public ImageView shareButton;
    public ImageView rateButton;
    public ImageView moreButton;
    public ImageView privacyButton;
    public ImageView splashStartButton;

    /**
     * Shows the interstitial only when it exists, has finished loading and is not invalidated;
     * otherwise it does nothing.
     */
    public static void showInterstitial(ToolsAppsWork_StartActivity toolsAppsWork_StartActivity) {
        if (toolsAppsWork_StartActivity.interstitialAd != null && toolsAppsWork_StartActivity.interstitialAd.isAdLoaded() && !toolsAppsWork_StartActivity.interstitialAd.isAdInvalidated()) {
            toolsAppsWork_StartActivity.interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.start_toolsapp);
        // The load runs asynchronously with NativeAdLoadListener bound to this activity; the ad
        // views are filled later, not here.
        nativeAd = new NativeAd(this, AdUnitIds.facebookNativeId);
        NativeAdLoadListener nativeAdListener = new NativeAdLoadListener(this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new ShareAppClickListener(this));
        rateButton = findViewById(R.id.rate);
        rateButton.setOnClickListener(new RateClickListener(this));
        moreButton = findViewById(R.id.more);
        moreButton.setOnClickListener(new MoreAppsClickListener(this));
        privacyButton = findViewById(R.id.privacy);
        privacyButton.setOnClickListener(new PrivacyClickListener(this));
        splashStartButton = findViewById(R.id.spalsh_start);
        splashStartButton.setOnClickListener(new ToMainClickListener(this));
    }

    /**
     * Static bridge to populateNativeAd for code outside the class.
     */
    public static void showNativeAd(ToolsAppsWork_StartActivity toolsAppsWork_StartActivity, NativeAd nativeAd) {
        toolsAppsWork_StartActivity.populateNativeAd(nativeAd);
    }

    /**
     * Static accessor for the nativeAd field that onCreate set.
     */
    public static NativeAd getNativeAd(ToolsAppsWork_StartActivity toolsAppsWork_StartActivity) {
        return toolsAppsWork_StartActivity.nativeAd;
    }

    /**
     * Called from every onResume, so each return releases the earlier interstitial, loads a new one
     * and replaces the field.
     */
    public void loadInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, AdUnitIds.facebookInterstitialId);
        ToolsInterstitialListener interstitialAdListener = new ToolsInterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public final void populateNativeAd(NativeAd nativeAd) {
        // Views registered earlier for this ad are unregistered before the layout is rebuilt.
        nativeAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_1, nativeAdContainer, false);
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly. A second call adds a second ad layout to the container.
        nativeAdContainer.addView(nativeAdView);
        LinearLayout linearLayout = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // The AdChoices container is cleared first so only one options view stays, and index 0
        // places it first.
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        // These lookups search only inside the inflated nativeAdView, so each id must exist in
        // native_ad_layout_1. A missing id gives null, and the setText calls below then throw.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button becomes INVISIBLE, so it keeps its space in the
        // layout instead of collapsing as GONE would.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action react to clicks; the media and icon views are
        // passed to registerViewForInteraction separately.
        List<View> arrayList = new ArrayList<>();
        arrayList.add(nativeAdTitle);
        arrayList.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, arrayList);
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // No null check here, because onCreate always assigns nativeAd before anything else can
        // run.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInterstitial();
    }
}
