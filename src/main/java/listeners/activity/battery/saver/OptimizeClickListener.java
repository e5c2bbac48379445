/*
 * Runs the activity's power saving only when askWritePermission() returns false. When it returns
 * true, the tap does nothing more here.
 */
package listeners.activity.battery.saver;

import android.view.View;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;

public class OptimizeClickListener implements View.OnClickListener {

    public final BatterySaverActivity activity;

    public OptimizeClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.askWritePermission()) {
            activity.applyPowerSaving();
        }
    }
}
