/*
 * Marks the second repair stage as finished on the UI thread. It can be posted several times,
 * because the task may pick a full stage again at random, and each repeated run sets the same
 * state.
 */
package app.repair.ui;

import android.view.View;

import tools.app.systemrepair.R;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

public class DoneStageTwoRunnable implements Runnable {
    public final RepairProgressTask task;

    public DoneStageTwoRunnable(RepairProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        RepairSystemActivity.getSecondCheckIcon(task.activity).setVisibility(View.VISIBLE);
        RepairSystemActivity.getSecondCheckIcon(task.activity).setImageResource(R.drawable.check_icon);
        task.activity.actionCheck1.setBackgroundResource(R.drawable.bg_done);
        task.activity.actionCheck1.setVisibility(View.VISIBLE);
    }
}
