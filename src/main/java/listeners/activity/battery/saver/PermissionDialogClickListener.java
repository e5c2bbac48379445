/*
 * Handles a button of the write-settings dialog by sending the user to the system screen for this
 * package.
 */
package listeners.activity.battery.saver;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final BatterySaverActivity activity;

    public PermissionDialogClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the system page where the user lets this app modify system settings.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI opens this app's own entry directly, so the user does not have to look
        // for it in a list.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
