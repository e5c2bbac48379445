/*
 * Starts a boost on each tap. boost() runs on the main thread and updates the screen itself.
 */
package tools.app.systemrepair.Boost;

import android.view.View;

public class BoostClickListener implements View.OnClickListener {

    public final BoostActivity activity;

    public BoostClickListener(BoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.boost();
    }
}
