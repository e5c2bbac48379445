/*
 * Interstitial callbacks for Splash_Activity that only log at error level: a(int) reports a
 * not-loaded state with the received code, d reports a load, and the other methods are empty; the
 * activity is not kept.
 */
package tools.app.systemrepair.listeners;

import android.util.Log;

import tools.app.systemrepair.Splash_Activity;

/**
 * Admob interstitial ad listener
 */
public class AdmobSplashListener extends c.f.b.a.a.c_2 {

    public AdmobSplashListener(final Splash_Activity activity) {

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
