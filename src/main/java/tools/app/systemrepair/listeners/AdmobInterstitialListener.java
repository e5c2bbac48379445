/*
 * Interstitial callbacks that only log at error level: a(int) reports a not-loaded state with the
 * code it receives, d reports a load, and the other methods are empty; the constructor ignores its
 * activity.
 */
package tools.app.systemrepair.listeners;

import android.util.Log;

import tools.app.systemrepair.MainActivity;

/**
 * Admob interstitial ad listener
 */
public class AdmobInterstitialListener extends c.f.b.a.a.c_2 {

    public AdmobInterstitialListener(final MainActivity activity) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void e() {

    }
}
