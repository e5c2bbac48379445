/*
 * Runs on the UI thread once per timer tick. It shows the sourceDir of the installed app at index
 * fileCount, then increments fileCount. For example, with 3 apps the ticks show indices 0, 1 and
 * 2, and the fourth tick cancels the timer.
 */
package app.junk;

import app.util.Utils;

public class ScanProgressRunnable implements Runnable {
    public final ScanProgressTask task;

    public ScanProgressRunnable(ScanProgressTask scanProgressTask) {
        this.task = scanProgressTask;
    }

    @Override
    public void run() {
        if (this.task.activity.fileCount < this.task.activity.installedApps.size()) {
            this.task.activity.filesText.setText(Utils.newBuilder("").append(this.task.activity.installedApps.get(this.task.activity.fileCount).sourceDir).toString());
            this.task.activity.fileCount++;
            return;
        }
        this.task.activity.timer.cancel();
        this.task.activity.timer.purge();
    }
}
