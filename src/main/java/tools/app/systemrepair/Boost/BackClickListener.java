/*
 * Sends a tap on the boost screen's back view to onBackPressed, which also finishes the activity.
 */
package tools.app.systemrepair.Boost;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final BoostActivity activity;

    public BackClickListener(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
