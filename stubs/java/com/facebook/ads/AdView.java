// Stand-in for the Facebook Audience Network banner (com.facebook.ads.AdView): a view that loadAd
// marks loaded at once, with no network and no content.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        this.loaded = true;
    }

    public void destroy() {
        this.loaded = false;
    }
}
