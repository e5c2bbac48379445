/*
 * Final UI step of the repair animation. RepairProgressTask posts it to the UI thread once the
 * three progress bars add up to three times the first bar's max. It shows the info button, sets
 * the status line to a grey text and marks all three stage rows as done. This repeats what the
 * three per-stage done runnables do, so every row ends up checked even when the last increment of
 * a stage ended the task before that stage's done runnable was posted.
 */
package app.repair.ui;

import android.graphics.Color;
import android.view.View;

import tools.app.systemrepair.R;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

public class AllDoneRunnable implements Runnable {
    public final RepairProgressTask task;

    public AllDoneRunnable(RepairProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.infoButton.setVisibility(View.VISIBLE);
        task.activity.infoButton.invalidate();
        task.activity.statusText.setText(task.activity.getString(R.string.textstatutandroid));
        task.activity.statusText.setTextColor(Color.parseColor("#A5A5A5"));

        // Each of the three blocks below sets a row container's visibility and background and its
        // check icon. The icons come from RepairSystemActivity's static getters, not from fields.
        task.activity.actionCheck.setVisibility(View.VISIBLE);
        task.activity.actionCheck.setBackgroundResource(R.drawable.bg_done);
        RepairSystemActivity.getFirstCheckIcon(task.activity).setImageResource(R.drawable.check_icon);
        RepairSystemActivity.getFirstCheckIcon(task.activity).setVisibility(View.VISIBLE);

        task.activity.actionCheck1.setVisibility(View.VISIBLE);
        task.activity.actionCheck1.setBackgroundResource(R.drawable.bg_done);
        RepairSystemActivity.getSecondCheckIcon(task.activity).setVisibility(View.VISIBLE);
        RepairSystemActivity.getSecondCheckIcon(task.activity).setImageResource(R.drawable.check_icon);

        task.activity.actionCheck2.setVisibility(View.VISIBLE);
        task.activity.actionCheck2.setBackgroundResource(R.drawable.bg_done);
        RepairSystemActivity.getThirdCheckIcon(task.activity).setImageResource(R.drawable.check_icon);
        RepairSystemActivity.getThirdCheckIcon(task.activity).setVisibility(View.VISIBLE);
    }
}
