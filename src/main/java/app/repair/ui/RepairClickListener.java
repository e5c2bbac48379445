/*
 * Click listener that opens MainActivity and finishes the current repair screen, so pressing back
 * from the main screen does not come back here.
 */
package app.repair.ui;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

public class RepairClickListener implements View.OnClickListener {

    public final RepairSystemActivity activity;

    public RepairClickListener(RepairSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
