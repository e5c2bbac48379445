/*
 * Drives BatterySaverActivity through Robolectric, opening it from the main screen's tile as a
 * user would. The WRITE_SETTINGS app-op is set first to decide whether system settings may be
 * changed. Settings.System values, Wi-Fi, Bluetooth and ringer mode are read back after each click
 * and compared with the tile icons. Further tests cover the one-time intro dialog, the
 * write-permission prompt and the battery percent shown from a broadcast.
 */
package tools.app.systemrepair.Batterysaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.R;

@RunWith(RobolectricTestRunner.class)
public class BatterySaverActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    private BatterySaverActivity open(boolean canWrite) {
        // MODE_ALLOWED or MODE_ERRORED for OPSTR_WRITE_SETTINGS is what decides whether the app
        // may write system settings, so this call selects the permitted or refused case.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), canWrite ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the real tile and starting the intent it produced also checks that the main
        // screen launches this activity.
        main.findViewById(R.id.lin_batterysaver).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(BatterySaverActivity.class, intent).setup().get();
    }

    private int sys(String name) {
        // Returns -1 for a setting that was never stored, so an unexpected write or a missing
        // write shows up in the assertions.
        return Settings.System.getInt(app.getContentResolver(), name, -1);
    }

    private void put(String name, int value) {
        Settings.System.putInt(app.getContentResolver(), name, value);
    }

    private static int icon(ImageView v) {
        // Robolectric records the resource id each drawable was loaded from, which lets the tests
        // compare icons by their R.drawable ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readsSettingsAndOptimizes() {
        // These start values all differ from what optimizing writes, so each assertion after the
        // click shows a change.
        put("screen_brightness", 200);
        put("accelerometer_rotation", 1);
        put("screen_off_timeout", 30000);
        wifi.setWifiEnabled(true);
        BatterySaverActivity a = open(true);
        assertEquals(R.drawable.wifi_on, icon(a.wifiImage));
        assertEquals(R.drawable.rotate_on, icon(a.rotateImage));
        assertEquals(R.drawable.timeout_30, icon(a.timeoutImage));
        assertEquals(R.drawable.sound_on, icon(a.modeImage));

        // Optimize is expected to set brightness 200 to 20, turn auto-rotation from 1 to 0, cut
        // the timeout from 30000 to 10000 ms and switch Wi-Fi off; the ringer icon is not checked
        // afterwards.
        a.findViewById(R.id.lin_optimize).performClick();
        assertEquals(20, sys("screen_brightness"));
        assertEquals(0, sys("accelerometer_rotation"));
        assertEquals(10000, sys("screen_off_timeout"));
        assertFalse(wifi.isWifiEnabled());
        assertEquals(R.drawable.wifi_off2, icon(a.wifiImage));
        assertEquals(R.drawable.rotate_off2, icon(a.rotateImage));
        assertEquals(R.drawable.timeout_10, icon(a.timeoutImage));
        // The back button should finish the activity.
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void tilesToggleSettingsAndIcons() {
        // Brightness starts at the maximum of 255 so that the first tap lowers it to 20 and the
        // second restores 255.
        put("screen_brightness", 255);
        put("accelerometer_rotation", 0);
        put("screen_off_timeout", 20000);
        wifi.setWifiEnabled(true);
        BatterySaverActivity a = open(true);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        a.findViewById(R.id.lin_wifi).performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals(R.drawable.wifi_off2, icon(a.wifiImage));
        a.findViewById(R.id.lin_wifi).performClick();
        assertTrue(wifi.isWifiEnabled());
        assertEquals(R.drawable.wifi_on, icon(a.wifiImage));

        // The starting Bluetooth state is not set here, so the test records it and expects the
        // opposite state and its matching icon after one tap.
        boolean btOn = bt.isEnabled();
        a.findViewById(R.id.lin_bluetooth).performClick();
        assertEquals(!btOn, bt.isEnabled());
        assertEquals(btOn ? R.drawable.bluetooth_off2 : R.drawable.bluetooth_on, icon(a.bluetoothImage));

        a.findViewById(R.id.lin_rotate).performClick();
        assertEquals(1, sys("accelerometer_rotation"));
        // autoRotation holds the activity's own copy of the value and must follow the stored
        // setting.
        assertEquals(1, a.autoRotation);
        assertEquals(R.drawable.rotate_on, icon(a.rotateImage));
        a.findViewById(R.id.lin_rotate).performClick();
        assertEquals(0, sys("accelerometer_rotation"));
        assertEquals(R.drawable.rotate_off2, icon(a.rotateImage));

        a.findViewById(R.id.lin_brightness).performClick();
        assertEquals(20, sys("screen_brightness"));
        assertEquals(20, a.brightness);
        // The window brightness is the stored value scaled to 0 to 1: 20 / 255 is about 0.078, and
        // 255 gives 1.
        assertEquals(20 / 255f, a.getWindow().getAttributes().screenBrightness, 1e-4);
        a.findViewById(R.id.lin_brightness).performClick();
        assertEquals(255, sys("screen_brightness"));
        assertEquals(1f, a.getWindow().getAttributes().screenBrightness, 1e-4);

        // The ringer starts in normal mode so that one tap gives vibrate and a second tap gives
        // normal again.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        a.findViewById(R.id.lin_mode).performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertEquals(R.drawable.sound_off2, icon(a.modeImage));
        a.findViewById(R.id.lin_mode).performClick();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(R.drawable.sound_on, icon(a.modeImage));
    }

    /**
     * The intro dialog keeps appearing until OK is pressed; only OK stores the
     * "BatterySaverActivityint" flag in the "config" preferences.
     */
    @Test
    public void introShowsUntilOkStoresFlag() {
        open(true);
        Dialog intro = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog but must leave the flag unset, so the next open shows the
        // dialog again.
        intro.findViewById(R.id.negativeBtn).performClick();
        assertFalse(intro.isShowing());
        assertFalse(app.getSharedPreferences("config", 0).getBoolean("BatterySaverActivityint", false));

        open(true);
        intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.findViewById(R.id.positiveBtn).performClick();
        assertTrue(app.getSharedPreferences("config", 0).getBoolean("BatterySaverActivityint", false));
        open(true);
        // Once the flag is stored, opening again shows no new dialog, so the latest dialog is
        // still the old one.
        assertSame(intro, ShadowDialog.getLatestDialog());
    }

    /**
     * Without write access, opening shows an alert at once, and each of the three tiles that
     * change system settings shows a fresh alert instead of writing.
     */
    @Test
    public void withoutWritePermissionTilesAskAndOkOpensSettings() {
        put("screen_brightness", 200);
        put("accelerometer_rotation", 1);
        BatterySaverActivity a = open(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        for (int id : new int[]{R.id.lin_brightness, R.id.lin_rotate, R.id.lin_optimize}) {
            a.findViewById(id).performClick();
            assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
        }
        // The settings keep their start values, which shows that the refused tiles wrote nothing.
        assertEquals(200, sys("screen_brightness"));
        assertEquals(1, sys("accelerometer_rotation"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper must
        // run before the settings intent has been started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        // The intent's data names this package, so the system opens the write-settings screen for
        // this app.
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void batteryReceiverShowsPercent() {
        BatterySaverActivity a = open(true);
        // The percent is level * 100 / scale, so 30 of 60 shows 50.
        a.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30).putExtra("scale", 60));
        // The broadcast reaches the activity's receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, a.donutProgress.getProgress(), 0.01);
    }
}
