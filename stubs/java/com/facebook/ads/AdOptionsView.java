// Stand-in for the Facebook Audience Network "ad choices" view (com.facebook.ads.AdOptionsView).
// The stand-in native ad has no content, so there are no choices to show.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
