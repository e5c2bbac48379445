/*
 * Sets progressBar1 to a fixed value on the UI thread. RepairProgressTask builds it with that
 * bar's current progress plus one.
 */
package app.repair.ui;

public class StageTwoProgressRunnable implements Runnable {
    public final RepairProgressTask task;
    public final int progress;

    public StageTwoProgressRunnable(RepairProgressTask task, int progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void run() {
        task.activity.progressBar1.setProgress(progress);
    }
}
