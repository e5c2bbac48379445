/*
 * Toggles auto-rotation in the system settings after the write-permission check. It then copies
 * the new value into the activity's autoRotation field and swaps the icon.
 */
package listeners.activity.battery.saver;

import android.provider.Settings;
import android.view.View;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;
import tools.app.systemrepair.R;

public class RotateClickListener implements View.OnClickListener {

    public final BatterySaverActivity activity;

    public RotateClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.askWritePermission()) {
            return;
        }
        // The current setting decides, as optimize may have turned rotation off meanwhile.
        if (Settings.System.getInt(activity.contentResolver, "accelerometer_rotation", 0) == 1) {
            Settings.System.putInt(activity.contentResolver, "accelerometer_rotation", 0);
            activity.autoRotation = 0;
            activity.rotateImage.setImageResource(R.drawable.rotate_off2);
        } else {
            // Reached for 0, for a missing setting (which reads as the default 0) and for any
            // value other than 1; each of these turns rotation on.
            Settings.System.putInt(activity.contentResolver, "accelerometer_rotation", 1);
            activity.autoRotation = 1;
            activity.rotateImage.setImageResource(R.drawable.rotate_on);
        }
    }
}
