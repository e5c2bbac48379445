/*
 * Every override here only logs or does nothing. a(int) logs the given error code and d() logs a
 * loaded message, both under the tag "TAG Admob". The other overrides are empty, and the
 * constructor ignores its activity argument.
 */
package app.junk;

import android.util.Log;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class ScanAdCallbackAdapter extends c.f.b.a.a.c_2 {
    public ScanAdCallbackAdapter(ScanningJunkFilesActivity activity) {
    }

    @Override
    public void a(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void a() {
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
