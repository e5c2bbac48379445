/*
 * Splash screen shown full-screen without a title bar. It builds a k object through initAds, then
 * takes one of two paths. If none of the five permissions is granted, it requests them; otherwise,
 * or below API 23, it schedules SplashLoadRunnable after 500 ms. When the permission dialog
 * returns, the same 500 ms runnable is posted whatever the answer. openStartActivity opens
 * ToolsAppsWork_StartActivity, tries the interstitial and finishes the splash.
 */
package tools.app.systemrepair;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import c.f.b.a.a.e_2;
import c.f.b.a.a.k;

import com.facebook.ads.internal.settings.AdInternalSettings;

import tools.app.systemrepair.listeners.AdUnitIds;
import tools.app.systemrepair.listeners.AdmobSplashListener;
import tools.app.systemrepair.listeners.SplashLoadRunnable;

public class Splash_Activity extends Activity {
    public k adManager;

    /**
     * Called once from onCreate, so the ad is loading during the 500 ms delay and the permission
     * dialog.
     */
    public void initAds() {
        adManager = new k(this);
        adManager.a(AdUnitIds.admobInterstitialId);
        e_2 adRequest = new e_2.a_2().a();
        adManager.a.a(adRequest.a);
        adManager.a(new AdmobSplashListener(this));
    }
    /**
     * Shows only when adManager exists and its a() check passes; otherwise it logs and carries on.
     */
    public void showInterstitialAd(){
        if (adManager != null && adManager.a()){
            adManager.a.c();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashactivity);
        // Registers a test device with the Facebook ads settings before any ad work starts.
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        initAds();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // permissions are requested only when none of them is granted yet
            boolean noPermissionGranted = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.MODIFY_AUDIO_SETTINGS") != PackageManager.PERMISSION_GRANTED && checkSelfPermission(" android.permission.WRITE_SETTINGS") != PackageManager.PERMISSION_GRANTED;
            if (noPermissionGranted) {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.READ_PHONE_STATE", " android.permission.WRITE_SETTINGS"}, 1);
                // return skips the delayed post here; onRequestPermissionsResult posts it instead
                // once the dialog closes.
                return;
            }
        }
        // A Handler created on the main thread runs SplashLoadRunnable there after 500 ms.
        new Handler().postDelayed(new SplashLoadRunnable(this), 500L);
    }

    /**
     * Static entry point that only forwards to openStartActivity, for callers outside the class.
     */
    public static void openNextScreen(Splash_Activity splashActivity) {
        splashActivity.openStartActivity();
    }

    public final void openStartActivity(){
        // The next screen starts before the interstitial is tried. finish takes the splash off the
        // back stack, so back never returns to it.
        startActivity(new Intent(this, ToolsAppsWork_StartActivity.class));
        showInterstitialAd();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
        }
        // Posted whatever the grant results are, so the app moves on even when permissions are
        // denied.
        new Handler().postDelayed(new SplashLoadRunnable(this), 500L);
    }
}
