/*
 * Sets progressBar2 to a fixed value on the UI thread. RepairProgressTask builds it with that
 * bar's current progress plus one.
 */
package app.repair.ui;

public class StageThreeProgressRunnable implements Runnable {
    public final RepairProgressTask task;
    public final int progress;

    public StageThreeProgressRunnable(RepairProgressTask task, int progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void run() {
        task.activity.progressBar2.setProgress(progress);
    }
}
