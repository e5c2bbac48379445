/*
 * Sends a tap on the clean screen's back view to onBackPressed, which also finishes the activity.
 */
package tools.app.systemrepair.Clean;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final CleanActivity activity;

    public BackClickListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
