/*
 * Opens BoostActivity from MainActivity on click, then asks that activity to show an ad through
 * its instance method showAdManagerAd.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.Boost.BoostActivity;
import tools.app.systemrepair.MainActivity;

/**
 * BoostActivity
 *
 * @see {@link View.OnClickListener}
 */
public class BoostClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BoostClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BoostActivity.class);
        // If BoostActivity is already in the task, CLEAR_TOP finishes the screens above it instead
        // of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.showAdManagerAd();
    }
}
