/*
 * Opens RepairSystemActivity from MainActivity on click, then asks that activity to show an ad
 * through its instance method showAdManagerAd.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

/**
 * RepairSystemActivity
 *
 * @see {@link View.OnClickListener}
 */
public class RepairClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RepairClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, RepairSystemActivity.class);
        // If RepairSystemActivity is already in the task, CLEAR_TOP finishes the screens above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.showAdManagerAd();
    }
}
