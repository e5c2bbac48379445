/*
 * Sets a fixed memory size through the shadowed ActivityManager and installs one user package and
 * one system package. It then opens BoostActivity from the main screen's tile and checks the
 * memory wheel and text, followed by the message shown after a boost.
 */
package tools.app.systemrepair.Boost;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.R;

@RunWith(RobolectricTestRunner.class)
public class BoostActivityTest {

    @Test
    public void showsMemoryAndBoostsNonSystemApps() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 4096 MB total with 1024 MB free leaves 3072 MB used, which is 75 percent.
        info.totalMem = 4096L << 20;
        info.availMem = 1024L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        install(app, "com.user", 0);
        install(app, "com.sys", ApplicationInfo.FLAG_SYSTEM);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.lin_booster).performClick();
        BoostActivity a = Robolectric.buildActivity(BoostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Letting two seconds of main-looper time pass runs any delayed updates before the wheel
        // and text are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(75, a.progressWheel.mProgress);
        assertEquals("RAM used: 75% of 4096 MB", a.memoryText.getText().toString());

        a.boostButton.performClick();
        // The shadowed memory figures stay as set above, so the free memory does not rise and the
        // message reports 0 MB freed.
        assertEquals("Boosted 2 apps, 0 MB of memory freed", a.resultText.getText().toString());
    }

    /**
     * Registers a package whose ApplicationInfo has the given flags; FLAG_SYSTEM is what marks a
     * package as a system app.
     */
    private static void install(Application app, String name, int flags) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = name;
        p.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(p);
    }
}
