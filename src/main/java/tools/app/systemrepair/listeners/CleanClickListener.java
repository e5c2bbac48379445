/*
 * Opens CleanActivity from MainActivity on click, then asks that activity to show an ad through
 * its instance method showAdManagerAd.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.Clean.CleanActivity;
import tools.app.systemrepair.MainActivity;

/**
 * CleanActivity
 *
 * @see {@link View.OnClickListener}
 */
public class CleanClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CleanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CleanActivity.class);
        // If CleanActivity is already in the task, CLEAR_TOP finishes the screens above it instead
        // of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.showAdManagerAd();
    }
}
