/*
 * Calls request() on the owning PermissionRequest, so the system permission prompt follows the
 * rationale dialog without running show() again.
 */
package app.permission;

import android.content.DialogInterface;

/**
 * Rationale OK: asks for the permission.
 */
public class RationaleOkListener implements DialogInterface.OnClickListener {

    public final PermissionRequest request;

    public RationaleOkListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.request();
    }
}
