/*
 * Click listener that hands the click to the activity's back handling, so tapping the view acts
 * like pressing the system back key.
 */
package app.repair.ui;

import android.view.View;

import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

public class BackClickListener implements View.OnClickListener {

    public final RepairSystemActivity activity;

    public BackClickListener(RepairSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
