/*
 * Opens DeviceInfoActivity from MainActivity on click, then shows an interstitial through
 * MainActivity's static showInterstitial helper rather than the instance method showAdManagerAd.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.Deviceinfo.DeviceInfoActivity;
import tools.app.systemrepair.MainActivity;

/**
 * DeviceInfoActivity
 *
 * @see {@link View.OnClickListener}
 */
public class DeviceInfoClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DeviceInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DeviceInfoActivity.class);
        // If DeviceInfoActivity is already in the task, CLEAR_TOP finishes the screens above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        MainActivity.showInterstitial(activity);
    }
}
