/*
 * Switches the system screen brightness between a low level and full on each tap, but only after
 * the activity's write-settings check passes. A true result from askWritePermission() ends the
 * tap. Otherwise it writes the system setting, applies the same level to the current window so the
 * change shows at once, and stores the value on the activity so the next tap can choose the other
 * level.
 */
package listeners.activity.battery.saver;

import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;
import tools.app.systemrepair.R;

public class BrightnessClickListener implements View.OnClickListener {

    public final BatterySaverActivity activity;

    public BrightnessClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.askWritePermission()) {
            return;
        }
        // Above 20 it drops to 20, otherwise it goes to full (255), on the 0..255 scale.
        int value = activity.brightness > 20 ? 20 : 255;
        Settings.System.putInt(activity.contentResolver, "screen_brightness", value);
        WindowManager.LayoutParams attributes = activity.window.getAttributes();
        // Window brightness uses a 0..1 scale.
        attributes.screenBrightness = value / 255f;
        activity.window.setAttributes(attributes);
        activity.brightnessImage.setImageResource(R.drawable.brightness);
        activity.brightness = value;
    }
}
