package tools.app.systemrepair.Clean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Walks the storage for junk files and hands the list to the activity on its main thread. */
public class ScanThread extends Thread {

    public final CleanActivity activity;
    public final File storage;

    public ScanThread(CleanActivity activity, File storage) {
        this.activity = activity;
        this.storage = storage;
    }

    @Override
    public void run() {
        List<File> found = new ArrayList<>();
        CleanActivity.findJunk(storage, found);
        activity.runOnUiThread(new ShowFilesRunnable(activity, found));
    }
}
