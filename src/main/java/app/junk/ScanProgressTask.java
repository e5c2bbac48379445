/*
 * Timer task that moves each tick onto the UI thread, because Timer runs its tasks on a background
 * thread and views may only be changed on the main thread.
 */
package app.junk;

import java.util.TimerTask;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class ScanProgressTask extends TimerTask {
    public final ScanningJunkFilesActivity activity;

    public ScanProgressTask(ScanningJunkFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ScanProgressRunnable(this));
    }
}
