/*
 * Passes the click to onOpenSettings on the request's callback, with the dialog and button index
 * unchanged. The callback is read when the click happens.
 */
package app.permission;

import android.content.DialogInterface;

/**
 * Settings button of the denial dialog.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final PermissionRequest request;

    public OpenSettingsListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.callback.onOpenSettings(dialog, which);
    }
}
