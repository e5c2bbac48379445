/*
 * Passes every click on the view it is attached to straight to CleanActivity.clean, without
 * looking at which view was clicked.
 */
package tools.app.systemrepair.Clean;

import android.view.View;

public class CleanClickListener implements View.OnClickListener {

    public final CleanActivity activity;

    public CleanClickListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clean();
    }
}
