/*
 * Passes the click to onPermissionDenied on the request's callback, with the dialog and button
 * index unchanged. The callback is read when the click happens.
 */
package app.permission;

import android.content.DialogInterface;

/**
 * Cancel button of the denial dialog.
 */
public class PermissionDeniedListener implements DialogInterface.OnClickListener {

    public final PermissionRequest request;

    public PermissionDeniedListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.callback.onPermissionDenied(dialog, which);
    }
}
