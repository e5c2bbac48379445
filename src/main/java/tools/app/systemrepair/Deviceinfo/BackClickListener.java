/*
 * Makes a click on its view behave like the device back key by calling the activity's
 * onBackPressed, so the activity's usual back handling runs.
 */
package tools.app.systemrepair.Deviceinfo;

import android.view.View;

/**
 * onBackPressed
 *
 * @see {@link View.OnClickListener}
 */
public class BackClickListener implements View.OnClickListener {

    public final DeviceInfoActivity activity;

    public BackClickListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
