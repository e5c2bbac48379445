/*
 * Opens BatterySaverActivity from MainActivity on click; unlike the Boost, Clean and Repair
 * handlers, it requests no ad afterwards.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;
import tools.app.systemrepair.MainActivity;

/**
 * BatterySaverActivity
 *
 * @see {@link View.OnClickListener}
 */
public class BatterySaverClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BatterySaverClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BatterySaverActivity.class);
        // If BatterySaverActivity is already in the task, CLEAR_TOP finishes the screens above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
