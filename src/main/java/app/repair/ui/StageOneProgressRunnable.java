/*
 * Sets the first progress bar to a fixed value on the UI thread. RepairProgressTask builds it with
 * the bar's current progress plus one.
 */
package app.repair.ui;

public class StageOneProgressRunnable implements Runnable {
    public final RepairProgressTask task;
    public final int progress;

    public StageOneProgressRunnable(RepairProgressTask task, int progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void run() {
        task.activity.progressBar.setProgress(progress);
    }
}
