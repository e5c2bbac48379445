/*
 * Opens JunkCleanActivity from MainActivity on click, then shows an interstitial through
 * MainActivity's static showInterstitial helper rather than the instance method showAdManagerAd.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.Junkcleaner.JunkCleanActivity;
import tools.app.systemrepair.MainActivity;

/**
 * JunkCleanActivity
 *
 * @see {@link View.OnClickListener}
 */
public class JunkCleanClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public JunkCleanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, JunkCleanActivity.class);
        // If JunkCleanActivity is already in the task, CLEAR_TOP finishes the screens above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        MainActivity.showInterstitial(activity);
    }
}
