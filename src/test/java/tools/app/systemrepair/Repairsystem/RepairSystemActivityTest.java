/*
 * Robolectric test of the repair screen. It installs three labelled packages, opens the screen
 * from the main menu tile and waits, with real sleeps, for the background scan to finish. It then
 * checks that there is one "Repairing : <label>" row per installed package, that the three bars
 * and check marks are complete and that the status text is set. Finally it checks that the info
 * button returns to MainActivity and finishes the screen.
 */
package tools.app.systemrepair.Repairsystem;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.R;

@RunWith(RobolectricTestRunner.class)
public class RepairSystemActivityTest {

    @Test
    public void scansPackagesFillsBarsAndLeadsBackToMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager also lists packages the test did not add, such as the app itself, so
        // the expected count is read afterwards rather than taken as three.
        for (String label : new String[] {"Alpha", "Beta", "Gamma"}) {
            PackageInfo p = new PackageInfo();
            p.packageName = "com." + label;
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = p.packageName;
            p.applicationInfo.nonLocalizedLabel = label;
            shadowOf(app.getPackageManager()).installPackage(p);
        }
        int count = app.getPackageManager().getInstalledPackages(0).size();

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.lin_repairsystem).performClick();
        RepairSystemActivity a = Robolectric.buildActivity(RepairSystemActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Polls up to 600 times at 50 ms (about 30 s), idling the looper each round, until the
        // info button shows and there is one row per package; real sleeps give the off-thread scan
        // time to post its results.
        for (int i = 0; i < 600 && (a.infoButton.getVisibility() != View.VISIBLE
                || a.scannerResult.getChildCount() < count); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }

        List<String> lines = new ArrayList<>();
        for (int i = 0; i < a.scannerResult.getChildCount(); i++) {
            lines.add(((TextView) a.scannerResult.getChildAt(i)).getText().toString());
        }
        // Only the presence of the rows is checked, not their order.
        assertTrue(lines.toString(), lines.contains("Repairing : Gamma") && lines.contains("Repairing : Alpha"));
        assertEquals(count, lines.size());
        for (ProgressBar bar : new ProgressBar[] {a.progressBar, a.progressBar1, a.progressBar2}) {
            // Max and progress both equal count - 1, the last package index; for example, with
            // four packages each bar stands at 3 of 3.
            assertEquals(count - 1, bar.getMax());
            assertEquals(count - 1, bar.getProgress());
        }
        for (ImageView check : new ImageView[] {a.checkIcon1, a.checkIcon2, a.checkIcon3}) {
            assertEquals(View.VISIBLE, check.getVisibility());
            assertEquals(R.drawable.check_icon, shadowOf(check.getDrawable()).getCreatedFromResId());
            // The icon must come from check_icon and its parent's background from bg_done, both
            // checked by the resource id the shadow recorded.
            assertEquals(R.drawable.bg_done, shadowOf(((View) check.getParent()).getBackground()).getCreatedFromResId());
        }
        assertEquals(a.getString(R.string.textstatutandroid), a.statusText.getText().toString());

        a.infoButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
