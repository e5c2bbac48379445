// Stand-in for the Google Mobile Ads interstitial (shrunk name c.f.b.a.a.k), with no network.
// a(String) sets the ad unit, a(c_2) the listener, a() tells whether an ad is ready to show.
// Field a is the loader: a.a(request) loads at once and posts the listener's d() (loaded) to the
// main looper, so a listener set right after the load still hears it; a.c() shows the ad, marks it
// shown and calls the listener's e() (opened).
package c.f.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class k {
    public final a_2 a = new a_2();

    public k(Context context) {
    }

    public void a(String adUnitId) {
        this.a.adUnitId = adUnitId;
    }

    public boolean a() {
        return this.a.loaded && !this.a.shown;
    }

    public void a(c_2 listener) {
        this.a.listener = listener;
    }

    public static class a_2 {
        private String adUnitId;
        private c_2 listener;
        private boolean loaded;
        private boolean shown;

        public void a(Bundle request) {
            this.loaded = true;
            new Handler(Looper.getMainLooper()).post(() -> this.listener.d());
        }

        public void c() {
            this.shown = true;
            this.listener.e();
        }
    }
}
