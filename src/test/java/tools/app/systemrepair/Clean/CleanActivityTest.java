/*
 * Writes files into external storage and then opens CleanActivity from the main screen's tile,
 * waiting for its background scan to finish and its results to be shown. It checks the storage
 * bar, the found-files summary, the deletion and the toast for an empty result.
 */
package tools.app.systemrepair.Clean;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.R;

@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    @Test
    public void findsDeletesAndShowsFreedJunk() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Only the .tmp, .log and .temp names count as junk, including one two folders deep, for
        // 100 + 150 + 50 = 300 bytes; the 70-byte .txt file must survive.
        File tmp = make(new File(root, "a/b"), "x.tmp", 100);
        File log = make(root, "y.log", 150);
        File temp = make(root, "z.temp", 50);
        File keep = make(root, "keep.txt", 70);

        CleanActivity a = open();
        long t = root.getTotalSpace();
        // The bar shows used space as a whole percent of total space, with integer division; for
        // example 37 GB used of 64 GB gives 57.
        assertEquals((t - root.getFreeSpace()) * 100 / t, a.progressLine.mProgressWidth);
        assertEquals("Found 3 .tmp, .temp and .log files (300 B)", a.resultText.getText().toString());
        a.cleanButton.performClick();
        // The cleaning summary is expected to reuse the scanned total: three files and 300 bytes.
        assertEquals("Deleted 3 files, 300 B freed", a.resultText.getText().toString());
        assertFalse(tmp.exists() || log.exists() || temp.exists());
        assertTrue(keep.exists());
    }

    @Test
    public void toastsWhenNothingFound() throws Exception {
        make(Environment.getExternalStorageDirectory(), "notes.txt", 10);
        open().cleanButton.performClick();
        // With only a .txt file present, the clean button shows a toast instead of deleting
        // anything.
        assertEquals("No .tmp, .temp or .log files found", ShadowToast.getTextOfLatestToast());
    }

    private static CleanActivity open() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.lin_cleanfiles).performClick();
        CleanActivity a = Robolectric.buildActivity(CleanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The scan runs on its own thread and posts its result to the main thread, so the test
        // joins that thread first and then runs the looper so the posted result is shown.
        a.scanThread.join();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return a;
    }

    /**
     * Creates missing folders and writes a file of the given size in zero bytes, so each file's
     * length is exactly size.
     */
    private static File make(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), new byte[size]).toFile();
    }
}
