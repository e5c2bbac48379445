/*
 * Drives the repair animation from a background thread. On each 100 ms tick it picks one stage at
 * random and posts one of two runnables to the UI thread: a +1 progress runnable, or that stage's
 * done runnable if the bar is full. The task stops after posting AllDoneRunnable once the bars'
 * sum reaches three times the first bar's max.
 */
package app.repair.ui;

import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

/**
 * Background task that drives the three repair stages by randomly
 * incrementing each progress bar until all reach their maximum.
 */
public class RepairProgressTask implements Runnable {

    public final RepairSystemActivity activity;

    public RepairProgressTask(RepairSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (true) {
            // picks stage 0, 1 or 2
            int randomStage = (int) ((Math.random() * 10) / 4);

            // Math.random()*10 lies in [0,10). Values below 4 give 0, values from 4 to 8 give 1
            // and values from 8 to 10 give 2, so stage three comes up about 20% of the time
            // against 40% for each of the others.
            switch (randomStage) {
                case 0:
                    if (activity.progressBar.getProgress() == activity.progressBar.getMax()) {
                        activity.runOnUiThread(new DoneStageOneRunnable(this));
                    } else {
                        // The progress is read on this thread and the +1 value is only applied
                        // later on the UI thread. Until that runnable runs, the bar still shows
                        // the old value.
                        activity.runOnUiThread(new StageOneProgressRunnable(this, activity.progressBar.getProgress() + 1));
                    }
                    break;
                case 1:
                    if (activity.progressBar1.getProgress() == activity.progressBar1.getMax()) {
                        activity.runOnUiThread(new DoneStageTwoRunnable(this));
                    } else {
                        activity.runOnUiThread(new StageTwoProgressRunnable(this, activity.progressBar1.getProgress() + 1));
                    }
                    break;
                case 2:
                    if (activity.progressBar2.getProgress() == activity.progressBar2.getMax()) {
                        activity.runOnUiThread(new DoneStageThreeRunnable(this));
                    } else {
                        activity.runOnUiThread(new StageThreeProgressRunnable(this, activity.progressBar2.getProgress() + 1));
                    }
                    break;
            }

            // Completion relies on all three bars sharing one max, as PackageScanThread sets them.
            // For example, with max 9 the loop ends when the sum is 27.
            int total = activity.progressBar.getProgress()
                    + activity.progressBar1.getProgress()
                    + activity.progressBar2.getProgress();
            if (total == activity.progressBar.getMax() * 3) {
                activity.runOnUiThread(new AllDoneRunnable(this));
                return;
            }

            // 100 ms sets the pace. An interrupt is swallowed and the loop keeps going, so the
            // only way out is the return above.
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                // intentionally empty
            }
        }
    }
}
