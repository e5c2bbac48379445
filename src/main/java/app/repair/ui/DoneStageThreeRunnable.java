/*
 * Marks the third repair stage as finished on the UI thread by showing its check icon and done
 * background. RepairProgressTask posts it each time it picks stage three while progressBar2 is at
 * max.
 */
package app.repair.ui;

import android.view.View;

import tools.app.systemrepair.R;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

public class DoneStageThreeRunnable implements Runnable {
    public final RepairProgressTask task;

    public DoneStageThreeRunnable(RepairProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.actionCheck2.setVisibility(View.VISIBLE);
        task.activity.actionCheck2.setBackgroundResource(R.drawable.bg_done);
        RepairSystemActivity.getThirdCheckIcon(task.activity).setImageResource(R.drawable.check_icon);
        RepairSystemActivity.getThirdCheckIcon(task.activity).setVisibility(View.VISIBLE);
    }
}
