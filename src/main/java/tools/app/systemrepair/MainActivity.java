/*
 * Main menu screen. On Android 6.0 and later it requests storage and phone-state permissions when
 * any is missing. It shows a Facebook banner and wires the back button and six tool buttons to
 * listener classes. Each onResume starts a new Facebook interstitial load and builds a new k
 * object through loadAdManager. showInterstitial and showAdManagerAd show an ad only when their
 * checks pass, and onDestroy destroys the Facebook interstitial and the banner.
 */
package tools.app.systemrepair;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.f.b.a.a.e_2;
import c.f.b.a.a.k;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import tools.app.systemrepair.listeners.AdUnitIds;
import tools.app.systemrepair.listeners.AdmobInterstitialListener;
import tools.app.systemrepair.listeners.BackClickListener;
import tools.app.systemrepair.listeners.BatterySaverClickListener;
import tools.app.systemrepair.listeners.BoostClickListener;
import tools.app.systemrepair.listeners.CleanClickListener;
import tools.app.systemrepair.listeners.ClickListenerHolder;
import tools.app.systemrepair.listeners.DeviceInfoClickListener;
import tools.app.systemrepair.listeners.FacebookInterstitialListener;
import tools.app.systemrepair.listeners.JunkCleanClickListener;
import tools.app.systemrepair.listeners.RepairClickListener;

@SuppressLint({"WrongConstant"})
public class MainActivity extends Activity {
    public AdView bannerAd;
    // context and activity both hold this activity and are set in onCreate. checkPermission reads
    // context, so context must be set before that call.
    public Context context;
    public ImageView cleanFilesButton;
    public ImageView batterySaverButton;
    public Activity activity;
    public ImageView boosterButton;
    public ImageView deviceInfoButton;
    // Interstitial Ads
    public InterstitialAd interstitialAd;
    // Replaced with a new instance on every loadAdManager call, which runs on each resume.
    public k adManager;
    public ImageView junkCleanButton;
    public ImageView repairSystemButton;

    // Shows the Facebook interstitial only when it exists, has finished loading and is not
    // invalidated; otherwise it does nothing.
    public static void showInterstitial(MainActivity mainActivity) {
        if (mainActivity.interstitialAd != null && mainActivity.interstitialAd.isAdLoaded() &&!mainActivity.interstitialAd.isAdInvalidated()) {
            mainActivity.interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before finish, on every back press.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        context = this;
        activity = this;
        // checkSelfPermission and requestPermissions exist only from API 23, hence the version
        // guard. Request code 1 is the value onRequestPermissionsResult compares against.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermission()) {
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"}, 1);
        }
        // The banner is added to banner_container and starts loading at once; BANNER_HEIGHT_50
        // fixes its height.
        bannerAd = new AdView(this, AdUnitIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.loadAd();
        // All six lookups are assigned to ImageView fields, so each id in R.layout.main must be an
        // ImageView or a subclass, or the assignment throws ClassCastException.
        repairSystemButton = findViewById(R.id.lin_repairsystem);
        junkCleanButton = findViewById(R.id.lin_junkclean);
        batterySaverButton = findViewById(R.id.lin_batterysaver);
        boosterButton = findViewById(R.id.lin_booster);
        cleanFilesButton = findViewById(R.id.lin_cleanfiles);
        deviceInfoButton = findViewById(R.id.lin_deviceinfo);
        // ClickListenerHolder.getInstance runs before any of the listeners below are created.
        ClickListenerHolder.getInstance();
        repairSystemButton.setOnClickListener(new RepairClickListener(this));
        junkCleanButton.setOnClickListener(new JunkCleanClickListener(this));
        batterySaverButton.setOnClickListener(new BatterySaverClickListener(this));
        boosterButton.setOnClickListener(new BoostClickListener(this));
        deviceInfoButton.setOnClickListener(new DeviceInfoClickListener(this));
        cleanFilesButton.setOnClickListener(new CleanClickListener(this));
    }

    /**
     * Admob related methods*
     */
    public void loadAdManager() {
        // Each call builds a fresh k, passes it AdUnitIds.admobInterstitialId, then a request
        // object built from e_2.a_2, then an AdmobInterstitialListener bound to this activity.
        adManager = new k(this);
        adManager.a(AdUnitIds.admobInterstitialId);
        e_2 adRequest = new e_2.a_2().a();
        adManager.a.a(adRequest.a);
        adManager.a(new AdmobInterstitialListener(this));
    }
    public void showAdManagerAd() {
        // Shows only when adManager exists and its a() check passes; otherwise it logs an error
        // and shows nothing.
        if (adManager != null && adManager.a()) {
            adManager.a.c();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }

    // true only when all three permissions are granted
    private boolean checkPermission() {
        return !(context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED);
    }

    public void loadInterstitial() {
        // Called from every onResume, so each return to this screen loads a new interstitial
        // after releasing the earlier one; onDestroy releases the latest.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, AdUnitIds.facebookInterstitialId);
        FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(this);
        // The listener goes in through the load config and is bound to this activity.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    public void onDestroy() {
        // Both ad objects are destroyed before super.onDestroy, each guarded against null.
        if (interstitialAd != null){
            interstitialAd.destroy();
        }

        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Facebook interstitial load starts first and the k object is rebuilt second. Both
        // happen every time the screen comes back to the foreground, not only on first start.
        loadInterstitial();
        loadAdManager();
    }
}
