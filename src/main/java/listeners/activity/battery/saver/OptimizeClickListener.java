package listeners.activity.battery.saver;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;

public class OptimizeClickListener implements View.OnClickListener {

    public final BatterySaverActivity activity;

    public OptimizeClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Writing system settings from API 23 needs the permission; without it the dialog asks.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(activity)) {
            activity.permissionDialog.show();
        } else {
            activity.applyPowerSaving();
        }
    }
}
