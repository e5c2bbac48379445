/*
 * Robolectric tests of the junk-clean screens, reached through the main menu tile as a user would
 * reach them. The first test sums the four "<n> MB" labels, checks that the sum travels as the
 * "junk" extra to ScanningJunkFilesActivity, and then checks that labels and the "junk" preference
 * drop to "0" until a ten-minute alarm sets the preference back to "1". The second test installs
 * one extra package and steps the main looper to fixed offsets from a start time, checking the
 * listed rows, the result message and the finished card flip. The helpers open the screen, idle to
 * an absolute uptime and look for a runnable in the looper queue.
 */
package tools.app.systemrepair.Junkcleaner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.util.StringBuilderPrinter;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import app.junk.ScanProgressRunnable;
import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.R;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; the assertions read the "junk" key from this file, so it must be the
     * same preferences file the app writes.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("marlow", 0);

    /**
     * Goes through MainActivity's tile so JunkCleanActivity gets the intent the app itself builds;
     * the first test calls it a second time to see what a fresh screen shows after cleaning.
     */
    private JunkCleanActivity openJunk() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.lin_junkclean).performClick();
        return Robolectric.buildActivity(JunkCleanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Turns an absolute uptime target into a relative idle, e.g. a target of t0 + 4500 when 300 ms
     * have already passed since t0 idles 4200 ms, so the steps stay tied to one start time.
     */
    private static void idleTo(long uptime) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }

    /**
     * Dumps the main looper's pending messages as text and looks for the fully qualified class
     * name, which shows whether a runnable of that type is queued without running it.
     */
    private static boolean queued(Class<?> type) {
        StringBuilder queue = new StringBuilder();
        getMainLooper().dump(new StringBuilderPrinter(queue), "");
        return queue.indexOf(type.getName()) >= 0;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void cleanPassesTotalThenZeroesUntilAlarmRestores() throws Exception {
        JunkCleanActivity a = openJunk();
        int sum = 0;
        // Each label must read "<n> MB"; the numbers are summed, e.g. 12 + 30 + 5 + 8 = 47, and
        // the extra must then be the string "47".
        for (TextView v : new TextView[] {a.cacheText, a.tempText, a.residueText, a.systemText}) {
            assertTrue(text(v).endsWith(" MB"));
            sum += Integer.parseInt(text(v).replace(" MB", ""));
        }
        a.relativeLayout.performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(ScanningJunkFilesActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("" + sum, scan.getStringExtra("junk"));

        // Two seconds of looper time let the clean's delayed steps run; the labels then read a
        // bare "0" with no " MB".
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (TextView v : new TextView[] {a.cacheText, a.tempText, a.residueText, a.systemText}) {
            assertEquals("0", text(v));
        }
        assertEquals("0", prefs.getString("junk", null));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // More than 590000 ms ahead of wall-clock time means the alarm sits just under ten minutes
        // out, which leaves slack for time spent inside the test.
        assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() > 590000);

        // With nothing left, a second tap is expected to show this toast rather than start another
        // scan.
        a.relativeLayout.performClick();
        assertEquals("No Junk Files Already Cleaned.", ShadowToast.getTextOfLatestToast());
        assertEquals("0 MB", text(openJunk().cacheText));

        // Sending the alarm's PendingIntent directly and idling delivers it at once, without
        // waiting ten minutes.
        alarm.operation.send();
        shadowOf(getMainLooper()).idle();
        assertEquals("1", prefs.getString("junk", null));
    }

    @Test
    public void scanListsTipRowsThenShowsResultAndFinishes() throws Exception {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.junky";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        p.applicationInfo.dataDir = "/data/data/com.junky";
        p.applicationInfo.sourceDir = "/data/app/com.junky.apk";
        // The installed package gives the scan a second data directory besides the app's own;
        // every row listed must show one of those two.
        shadowOf(app.getPackageManager()).installPackage(p);
        JunkCleanActivity junk = openJunk();
        junk.relativeLayout.performClick();
        Intent intent = shadowOf(junk).getNextStartedActivity();
        // Reference point for the idleTo offsets of 4500, 8500 and 11600 ms below.
        long t0 = SystemClock.uptimeMillis();
        // Robolectric runs the whole rotation at the first idle, and its end stops the ticker: the
        // ticker's first step has to reach the main looper before the screen is shown.
        ActivityController<ScanningJunkFilesActivity> scan = Robolectric.buildActivity(ScanningJunkFilesActivity.class, intent)
                .create().start().postCreate(null).resume();
        // Waits in real time without idling the looper, so the ticker is queued but has not run
        // when the screen becomes visible; it gives up after 100 tries of 50 ms, about five
        // seconds.
        for (int i = 0; i < 100 && !queued(ScanProgressRunnable.class); i++) {
            Thread.sleep(50);
        }
        ScanningJunkFilesActivity a = scan.visible().windowFocusChanged(true).get();
        idleTo(t0 + 4500);
        assertTrue(a.fileCount > 0);
        assertEquals(4, a.recyclerView.getChildCount());
        for (int i = 0; i < 4; i++) {
            String dir = text(a.recyclerView.getChildAt(i).findViewById(R.id.apptext));
            assertTrue(dir, dir.equals(p.applicationInfo.dataDir) || dir.equals(app.getApplicationInfo().dataDir));
        }

        // By 8.5 s the rows are expected to be gone, and the text should repeat the "junk" extra
        // followed by " MB of Junk Files Are Cleared".
        idleTo(t0 + 8500);
        assertEquals(0, a.recyclerView.getChildCount());
        assertEquals(intent.getStringExtra("junk") + " MB of Junk Files Are Cleared", text(a.scanningText));
        idleTo(t0 + 11600);
        // By 11.6 s the front image should have turned a full 360 degrees about Y, and the screen
        // should be finishing.
        assertEquals(360f, a.frontImage.getRotationY(), 0f);
        assertTrue(a.isFinishing());
    }
}
