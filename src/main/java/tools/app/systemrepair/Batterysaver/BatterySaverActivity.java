/*
 * Runs a battery saver screen that reads brightness, auto-rotation and screen timeout from system
 * settings (after forcing manual brightness mode), caps the timeout at 40 seconds and paints
 * toggle icons for Wi-Fi, rotation, Bluetooth and timeout. On API 23 and later without
 * write-settings permission it shows a permission dialog instead of reading those settings.
 * Listener objects built around this activity are attached to the back button, the optimize layout
 * and each toggle layout. A battery receiver is registered in onCreate and unregistered in
 * onDestroy. applyPowerSaving kills non-system background processes and turns Wi-Fi, Bluetooth,
 * rotation, brightness and timeout down, keeping the cached fields and icons in step with what it
 * writes.
 */
package tools.app.systemrepair.Batterysaver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.h.a.a.b_2;
import c.h.a.a.c_2;

import com.github.lzyzsd.circleprogress.DonutProgress;

import listeners.activity.battery.saver.BackClickListener;
import listeners.activity.battery.saver.BatteryLevelReceiver;
import listeners.activity.battery.saver.BluetoothClickListener;
import listeners.activity.battery.saver.BrightnessClickListener;
import listeners.activity.battery.saver.IntroNegativeListener;
import listeners.activity.battery.saver.IntroPositiveListener;
import listeners.activity.battery.saver.OptimizeClickListener;
import listeners.activity.battery.saver.PermissionDialogClickListener;
import listeners.activity.battery.saver.RotateClickListener;
import listeners.activity.battery.saver.SoundModeClickListener;
import listeners.activity.battery.saver.WifiClickListener;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;

import tools.app.systemrepair.R;

@SuppressLint("WrongConstant")
public class BatterySaverActivity extends Activity {

    public ContentResolver contentResolver;
    public Window window;
    public ImageView wifiImage;
    public ImageView bluetoothImage;
    public ImageView timeoutImage;
    /**
     * Fetched again in refreshIcons and applyPowerSaving; stays null on a device with no Bluetooth
     * adapter, and both methods then skip the Bluetooth steps.
     */
    public BluetoothAdapter bluetoothAdapter;
    public ImageView brightnessImage;
    public ImageView rotateImage;
    public ImageView modeImage;
    public BroadcastReceiver batteryReceiver;
    /**
     * Cached system brightness on the 0..255 scale, read in onCreate and lowered to 20 by
     * applyPowerSaving when it is higher.
     */
    public int brightness;
    public LinearLayout optimizeLayout;
    public LinearLayout wifiLayout;
    public LinearLayout bluetoothLayout;
    public LinearLayout brightnessLayout;
    /**
     * Cached timeout in milliseconds; refreshIcons only recognises 10000, 20000, 30000 and 40000
     * and resets any other value to 40000.
     */
    public int screenTimeout;
    /**
     * 1 means accelerometer rotation is on; it is read only in onCreate and decides the rotate
     * icon in refreshIcons.
     */
    public int autoRotation;
    public LinearLayout rotateLayout;
    public LinearLayout modeLayout;
    public DonutProgress donutProgress;
    /**
     * The builder is kept so the same dialog can be shown both from onCreate and from
     * askWritePermission.
     */
    public AlertDialog.Builder permissionDialog;
    public Timer timer;
    /**
     * Recomputed from zero by each countEnabledSettings call, so it ranges from 0 to 3.
     */
    public int enabledCount = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_battery_saver);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        this.contentResolver = getContentResolver();
        this.window = getWindow();
        // Called before the permission dialog is built, so on a first run both the intro alert and
        // the permission dialog can be on screen together.
        showFirstRunDialog();
        this.permissionDialog = new AlertDialog.Builder(this);
        this.permissionDialog.setTitle("Important!");
        this.permissionDialog.setCancelable(false);
        this.permissionDialog.setMessage("Need write setting permission to set screen brightness, screen timeout, screen rotation, sound profile.");
        this.permissionDialog.setPositiveButton("OK", new PermissionDialogClickListener(this));
        this.optimizeLayout = findViewById(R.id.lin_optimize);
        this.donutProgress = findViewById(R.id.donut_progress);
        this.wifiLayout = findViewById(R.id.lin_wifi);
        this.wifiImage = findViewById(R.id.img_wifi);
        this.bluetoothLayout = findViewById(R.id.lin_bluetooth);
        this.brightnessLayout = findViewById(R.id.lin_brightness);
        this.rotateLayout = findViewById(R.id.lin_rotate);
        this.modeLayout = findViewById(R.id.lin_mode);
        this.bluetoothImage = findViewById(R.id.img_bluetooth);
        this.brightnessImage = findViewById(R.id.img_brightness);
        this.rotateImage = findViewById(R.id.img_rotate);
        this.modeImage = findViewById(R.id.img_mode);
        this.timeoutImage = findViewById(R.id.img_timeout);
        this.optimizeLayout.setOnClickListener(new OptimizeClickListener(this));
        // Before API 23 no runtime check is made for writing system settings, so the settings are
        // read and written directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // Brightness mode is set to manual before reading brightness so that later
                // writes to screen_brightness take effect rather than being overridden by auto
                // mode.
                Settings.System.putInt(this.contentResolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                this.brightness = Settings.System.getInt(this.contentResolver, "screen_brightness");
                this.autoRotation = Settings.System.getInt(this.contentResolver, "accelerometer_rotation");
                this.screenTimeout = Settings.System.getInt(this.contentResolver, "screen_off_timeout");
                Log.e("timeout", "" + this.screenTimeout);
                // A longer timeout, e.g. 60000, is written back as option 3 (40000) and the cache
                // is updated, so refreshIcons then shows the 40 s icon.
                if (this.screenTimeout > 40000) {
                    setScreenTimeout(3);
                    this.screenTimeout = 40000;
                }
                // Needs autoRotation and screenTimeout to be set first, since it reads both
                // fields.
                refreshIcons();
            } catch (Settings.SettingNotFoundException e) {
                Log.e("Error", "Cannot access system brightness");
                e.printStackTrace();
            }
        } else if (!Settings.System.canWrite(this)) {
            this.permissionDialog.show();
        } else {
            try {
                Settings.System.putInt(this.contentResolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                this.brightness = Settings.System.getInt(this.contentResolver, "screen_brightness");
                this.autoRotation = Settings.System.getInt(this.contentResolver, "accelerometer_rotation");
                this.screenTimeout = Settings.System.getInt(this.contentResolver, "screen_off_timeout");
                if (this.screenTimeout > 40000) {
                    setScreenTimeout(3);
                    this.screenTimeout = 40000;
                }
                refreshIcons();
            } catch (Settings.SettingNotFoundException e) {
                Log.e("Error", "Cannot access system brightness");
                e.printStackTrace();
            }
        }
        // Registered on every creation; onDestroy unregisters this same instance, so the two calls
        // must stay paired.
        this.batteryReceiver = new BatteryLevelReceiver(this);
        registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        this.wifiLayout.setOnClickListener(new WifiClickListener(this));
        this.modeLayout.setOnClickListener(new SoundModeClickListener(this));
        this.bluetoothLayout.setOnClickListener(new BluetoothClickListener(this));
        this.brightnessLayout.setOnClickListener(new BrightnessClickListener(this));
        this.rotateLayout.setOnClickListener(new RotateClickListener(this));
        // Runs last, after all views and listeners are in place.
        countEnabledSettings();
    }

    // Counts mobile data, GPS and "airplane mode off" as enabled power consumers.
    public void countEnabledSettings() {
        // Reset first so that repeated calls do not add onto an earlier count.
        this.enabledCount = 0;
        // Boolean.TRUE.equals treats a null result (reflection failed) as disabled instead of
        // throwing on unboxing.
        if (Boolean.TRUE.equals(isMobileDataEnabled())) {
            this.enabledCount++;
        }
        if (((LocationManager) getSystemService("location")).isProviderEnabled("gps")) {
            this.enabledCount++;
        }
        // A missing setting defaults to 0 and counts as airplane mode off; e.g. data on, GPS off
        // and airplane off gives a count of 2.
        if (Settings.System.getInt(getApplicationContext().getContentResolver(), "airplane_mode_on", 0) == 0) {
            this.enabledCount++;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(this.batteryReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish() closes the activity directly after the default back handling.
        super.onBackPressed();
        finish();
    }

    public void showFancyAlert() {
        // The builder's fields are set here and then read back later in this same method to choose
        // the theme and fill the dialog's views.
        c.h.a.a.e_2 builder = new c.h.a.a.e_2(this);
        builder.a = "Battery Saver";
        builder.m = Color.parseColor("#002E4A");
        builder.b = getApplicationContext().getResources().getString(R.string.batterysaverint);
        builder.k = Color.parseColor("#002E4A");
        builder.c = "Ok";
        builder.l = Color.parseColor("#002E4A");
        builder.d = "Cancel";
        builder.h = c.h.a.a.a_2.POP;
        builder.n = false;
        builder.f = R.drawable.battery_icon;
        builder.g = c.h.a.a.g_2.Gone;
        builder.i = new IntroPositiveListener(this);
        builder.j = new IntroNegativeListener(this);
        // builder.h was set to POP just above, so the PopTheme branch is always the one taken
        // here.
        c.h.a.a.a_2 popType = builder.h;
        Dialog dialog = null;
        if (popType == c.h.a.a.a_2.POP) {
            dialog = new Dialog(builder.e, c.h.a.a.j.PopTheme);
        } else if (popType == c.h.a.a.a_2.SIDE) {
            dialog = new Dialog(builder.e, c.h.a.a.j.SideTheme);
        } else if (popType == c.h.a.a.a_2.SLIDE) {
            dialog = new Dialog(builder.e, c.h.a.a.j.SlideTheme);
        } else {
            dialog = new Dialog(builder.e);
        }
        // The transparent window background lets the layout's own shape show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // builder.n is false, so back presses and outside taps do not dismiss the dialog.
        dialog.setCancelable(builder.n);
        // The content view must be set before the findViewById calls below, or they return null.
        dialog.setContentView(c.h.a.a.i.fancyalertdialog);
        View backgroundView = dialog.findViewById(c.h.a.a.h_2.background);
        TextView titleView = dialog.findViewById(c.h.a.a.h_2.title);
        TextView messageView = dialog.findViewById(c.h.a.a.h_2.message);
        ImageView iconView = dialog.findViewById(c.h.a.a.h_2.icon);
        Button negativeButton = dialog.findViewById(c.h.a.a.h_2.negativeBtn);
        Button positiveButton = dialog.findViewById(c.h.a.a.h_2.positiveBtn);
        titleView.setText(builder.a);
        messageView.setText(builder.b);
        String positiveText = builder.c;
        // A null text keeps whatever text the layout gives the button.
        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }
        int positiveColor = builder.k;
        // A color of 0 keeps the layout's background; otherwise the background is cast to
        // GradientDrawable, so the layout's button backgrounds must be shape drawables or the cast
        // throws ClassCastException.
        if (positiveColor != 0) {
            ((GradientDrawable) positiveButton.getBackground()).setColor(positiveColor);
        }
        int negativeColor = builder.l;
        if (negativeColor != 0) {
            ((GradientDrawable) negativeButton.getBackground()).setColor(negativeColor);
        }
        String negativeText = builder.d;
        if (negativeText != null) {
            negativeButton.setText(negativeText);
        }
        iconView.setImageResource(builder.f);
        // Since builder.g is Gone here, the icon stays hidden.
        if (builder.g == c.h.a.a.g_2.Visible) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        int backgroundColor = builder.m;
        if (backgroundColor != 0) {
            backgroundView.setBackgroundColor(backgroundColor);
        }
        // The listener type depends on whether builder.i is set; it was set above, so b_2 is the
        // one used here.
        positiveButton.setOnClickListener(builder.i != null ? new b_2(builder, dialog) : new c_2(builder, dialog));
        // The negative button is made visible and wired only when builder.j is set, which it
        // always is here.
        if (builder.j != null) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new c.h.a.a.d_2(builder, dialog));
        }
        dialog.show();
        c.h.a.a.e_2.a(builder);
        c.h.a.a.e_2.b(builder);
    }

    // Option 0..3 maps to a timeout of 10..40 seconds.
    public final void setScreenTimeout(int option) {
        // Options outside 0..3 leave the initial -1, and that value is what gets written; e.g.
        // option 2 writes 30000.
        int timeoutMs = -1;
        if (option == 0) {
            timeoutMs = 10000;
        } else if (option == 1) {
            timeoutMs = 20000;
        } else if (option == 2) {
            timeoutMs = 30000;
        } else if (option == 3) {
            timeoutMs = 40000;
        }
        // On API 23 and later this write needs the write-settings permission.
        Settings.System.putInt(getContentResolver(), "screen_off_timeout", timeoutMs);
    }

    public final void refreshIcons() {
        // Wi-Fi state is queried live, while rotation and timeout come from the cached fields.
        if (((WifiManager) getApplicationContext().getSystemService("wifi")).isWifiEnabled()) {
            this.wifiImage.setImageResource(R.drawable.wifi_on);
        } else {
            this.wifiImage.setImageResource(R.drawable.wifi_off2);
        }
        if (this.autoRotation == 1) {
            this.rotateImage.setImageResource(R.drawable.rotate_on);
        } else {
            this.rotateImage.setImageResource(R.drawable.rotate_off2);
        }
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothAdapter adapter = this.bluetoothAdapter;
        // With no adapter the Bluetooth icon keeps its layout image.
        if (adapter != null) {
            if (adapter.isEnabled()) {
                this.bluetoothImage.setImageResource(R.drawable.bluetooth_on);
            } else {
                this.bluetoothImage.setImageResource(R.drawable.bluetooth_off2);
            }
        }
        this.brightnessImage.setImageResource(R.drawable.brightness);
        int timeout = this.screenTimeout;
        if (timeout == 10000) {
            this.timeoutImage.setImageResource(R.drawable.timeout_10);
        } else if (timeout == 20000) {
            this.timeoutImage.setImageResource(R.drawable.timeout_20);
        } else if (timeout == 30000) {
            this.timeoutImage.setImageResource(R.drawable.timeout_30);
        } else if (timeout == 40000) {
            this.timeoutImage.setImageResource(R.drawable.timeout_40);
        } else {
            // A value such as 0 or 15000 shows the off icon, then 40 s is written and cached, but
            // the icon stays on timeout_off until the next call.
            this.timeoutImage.setImageResource(R.drawable.timeout_off);
            setScreenTimeout(3);
            this.screenTimeout = 40000;
        }
    }

    public void applyPowerSaving() {
        // Flags 0 returns basic info for every installed package.
        List<ApplicationInfo> installedApplications = getPackageManager().getInstalledApplications(0);
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService("activity");
        for (ApplicationInfo info : installedApplications) {
            Log.e("pakages", "" + installedApplications);
            // Skip system apps.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and
                // affects only processes in the background.
                activityManager.killBackgroundProcesses(info.packageName);
            }
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
        wifiManager.setWifiEnabled(false);
        // The icon is set to off whatever setWifiEnabled returned.
        this.wifiImage.setImageResource(R.drawable.wifi_off2);
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothAdapter adapter = this.bluetoothAdapter;
        // Bluetooth is disabled only if an adapter exists and is on.
        if (adapter != null && adapter.isEnabled()) {
            this.bluetoothAdapter.disable();
            this.bluetoothImage.setImageResource(R.drawable.bluetooth_off2);
        }
        // Brightness is only ever lowered; e.g. 128 becomes 20, while a current value of 10 is
        // left alone.
        if (this.brightness > 20) {
            Settings.System.putInt(this.contentResolver, "screen_brightness", 20);
            WindowManager.LayoutParams attributes = this.window.getAttributes();
            // Window brightness uses a 0..1 scale, the system setting 0..255.
            attributes.screenBrightness = 20 / 255.0f;
            // Setting the window attribute dims this activity at once, without waiting for the
            // system setting to take effect.
            this.window.setAttributes(attributes);
            this.brightnessImage.setImageResource(R.drawable.brightness);
            this.brightness = 20;
        }
        // Writes the setting only; the cached autoRotation field keeps its old value.
        Settings.System.putInt(getContentResolver(), "accelerometer_rotation", 0);
        this.rotateImage.setImageResource(R.drawable.rotate_off2);
        // The ringer mode is left as it is, so the sound icon shows the current mode.
        this.modeImage.setImageResource(((AudioManager) getSystemService("audio")).getRingerMode() == AudioManager.RINGER_MODE_NORMAL ? R.drawable.sound_on : R.drawable.sound_off2);
        // Option 0 writes 10000, and the cache and icon are set to match.
        setScreenTimeout(0);
        this.screenTimeout = 10000;
        this.timeoutImage.setImageResource(R.drawable.timeout_10);
    }

    public void showFirstRunDialog() {
        // A missing flag reads as false, so the intro shows until true is stored under that key in
        // the "config" preferences.
        if (!getSharedPreferences("config", MODE_PRIVATE).getBoolean("BatterySaverActivityint", false)) {
            showFancyAlert();
        }
    }

    // Writing system settings from API 23 needs the permission; without it the dialog asks.
    public boolean askWritePermission() {
        // Returns true when the dialog was shown, meaning settings writes should not proceed;
        // before API 23 it always returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            this.permissionDialog.show();
            return true;
        }
        return false;
    }

    // Reads the mobile data state through a hidden ConnectivityManager method; null if unavailable.
    public Boolean isMobileDataEnabled() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        try {
            // Class.forName on the runtime class name yields that same class; getDeclaredMethod
            // then finds the method only if that exact class declares it, not a superclass.
            Method declaredMethod = Class.forName(connectivityManager.getClass().getName()).getDeclaredMethod("getMobileDataEnabled");
            // Needed so the method can be invoked even when it is not public.
            declaredMethod.setAccessible(true);
            return (Boolean) declaredMethod.invoke(connectivityManager, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
