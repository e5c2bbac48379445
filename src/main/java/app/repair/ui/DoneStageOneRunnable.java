/*
 * Marks the first repair stage as finished on the UI thread. RepairProgressTask posts it when the
 * first progress bar is already at its max, and it shows the check icon and the done background.
 */
package app.repair.ui;

import android.view.View;

import tools.app.systemrepair.R;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

public class DoneStageOneRunnable implements Runnable {
    public final RepairProgressTask task;

    public DoneStageOneRunnable(RepairProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        RepairSystemActivity.getFirstCheckIcon(task.activity).setImageResource(R.drawable.check_icon);
        task.activity.actionCheck.setVisibility(View.VISIBLE);
        RepairSystemActivity.getFirstCheckIcon(task.activity).setVisibility(View.VISIBLE);
        task.activity.actionCheck.setBackgroundResource(R.drawable.bg_done);
    }
}
