/*
 * Carries one scan's list of found files to CleanActivity.showFiles; ScanThread hands it to
 * runOnUiThread so that the list is shown on the main thread rather than on the scanning thread.
 */
package tools.app.systemrepair.Clean;

import java.io.File;
import java.util.List;

public class ShowFilesRunnable implements Runnable {

    public final CleanActivity activity;
    public final List<File> files;

    public ShowFilesRunnable(CleanActivity activity, List<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void run() {
        activity.showFiles(files);
    }
}
