/*
 * Robolectric tests of the opening screens and the main menu. The first two tests start
 * Splash_Activity from the app's launch intent, once with READ_PHONE_STATE already granted and
 * once without it; each expects the start screen after 500 ms of looper time, the second only once
 * a permission result arrives. The third test checks that the start screen binds one ad view and
 * that its share, rate, more, privacy and start buttons fire the expected intents. The last test
 * maps each menu tile to its screen and checks that the back button finishes the menu.
 */
package tools.app.systemrepair;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;
import tools.app.systemrepair.Boost.BoostActivity;
import tools.app.systemrepair.Clean.CleanActivity;
import tools.app.systemrepair.Deviceinfo.DeviceInfoActivity;
import tools.app.systemrepair.Junkcleaner.JunkCleanActivity;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds Splash_Activity with the launch intent the package manager resolves for this package.
     */
    private Splash_Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Splash_Activity.class, launcher).setup().get();
    }

    /**
     * Advances the looper 500 ms and returns the next started intent, or null if the screen
     * started nothing.
     */
    private static Intent after500ms(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(a).getNextStartedActivity();
    }

    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void launchWithPermissionLandsOnStartScreen() {
        // With the permission already held, the splash is expected not to ask and to move on by
        // itself.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        Splash_Activity splash = launch();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        Intent next = after500ms(splash);
        assertEquals(ToolsAppsWork_StartActivity.class.getName(), target(next));
        assertTrue(splash.isFinishing());
        ToolsAppsWork_StartActivity start = Robolectric.buildActivity(ToolsAppsWork_StartActivity.class, next).setup().get();
        start.findViewById(R.id.spalsh_start).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // MainActivity itself is expected to request permissions with code 1.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void noPermissionRequestsThenLeadsOnAfterResult() {
        Splash_Activity splash = launch();
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity; consuming it here
        // makes the next read return null rather than this request.
        shadowOf(splash).getNextStartedActivity(); // the permission dialog
        assertNull(after500ms(splash));
        // Five -1 results mean PERMISSION_DENIED, so even a refusal is expected to lead on to the
        // start screen.
        splash.onRequestPermissionsResult(1, new String[5], new int[]{-1, -1, -1, -1, -1});
        assertEquals(ToolsAppsWork_StartActivity.class.getName(), target(after500ms(splash)));
    }

    @Test
    public void startScreenBindsAdAndButtonsFireIntents() {
        ToolsAppsWork_StartActivity start = Robolectric.setupActivity(ToolsAppsWork_StartActivity.class);
        // Idling runs posted work so the ad view is bound before the container is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.native_ad_container)).getChildCount());
        assertNotNull(start.findViewById(R.id.native_ad_call_to_action));

        // Share and rate both carry this store link built from the package name.
        String store = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        start.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));

        // Button ids and expected URLs are paired by index; each tap must start ACTION_VIEW with
        // exactly that data string.
        int[] ids = {R.id.rate, R.id.more, R.id.privacy};
        String[] urls = {store, start.getString(R.string.more_apps_url), start.getString(R.string.privacy_policy_url)};
        for (int n = 0; n < ids.length; n++) {
            start.findViewById(ids[n]).performClick();
            Intent view = shadowOf(start).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[n], view.getDataString());
        }

        start.findViewById(R.id.spalsh_start).performClick();
        assertEquals(MainActivity.class.getName(), target(shadowOf(start).getNextStartedActivity()));
    }

    @Test
    public void menuTilesOpenTheirScreensAndBackLeaves() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Tiles and screen classes are paired by index, and every tile's intent must carry
        // FLAG_ACTIVITY_CLEAR_TOP.
        int[] ids = {R.id.lin_repairsystem, R.id.lin_junkclean, R.id.lin_batterysaver,
                R.id.lin_booster, R.id.lin_cleanfiles, R.id.lin_deviceinfo};
        Class<?>[] screens = {RepairSystemActivity.class, JunkCleanActivity.class, BatterySaverActivity.class,
                BoostActivity.class, CleanActivity.class, DeviceInfoActivity.class};
        for (int n = 0; n < ids.length; n++) {
            main.findViewById(ids[n]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[n].getName(), target(next));
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        // Tile taps leave the menu running; only the back button finishes it.
        assertFalse(main.isFinishing());
        main.findViewById(R.id.back).performClick();
        assertTrue(main.isFinishing());
    }
}
