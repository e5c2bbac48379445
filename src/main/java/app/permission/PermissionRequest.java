/*
 * Runs one runtime permission request for a fragment. show() either explains first in a rationale
 * dialog or asks straight away. The fragment's result then comes to onRequestPermissionsResult,
 * which decides between granted and denied. The listener classes send dialog buttons back here, to
 * request() or to the callback. permission, callback and message are read in show() and later, so
 * they must be set before show() is called.
 */
package app.permission;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

/**
 * Asks for one runtime permission through a fragment and reports the outcome to the callback.
 */
public class PermissionRequest {

    public final b.k.a.i fragment;
    public String permission;
    public PermissionCallback callback;
    public boolean showRationale;
    public String message;

    public PermissionRequest(b.k.a.i fragment) {
        this.fragment = fragment;
    }

    /**
     * With showRationale the message is shown first and OK asks; otherwise it asks at once.
     */
    public void show() {
        if (showRationale) {
            callback.onShowRationale(message);
            new AlertDialog.Builder(fragment.getActivity())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new RationaleOkListener(this))
                    .show();
        } else {
            request();
        }
    }

    public void request() {
        // The request code is always 1, and the result handler does not look at requestCode.
        fragment.requestPermissions(new String[]{permission}, 1);
    }

    /**
     * An empty result means the request was cancelled, which counts as denied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // granted starts true only when at least one result exists, and any entry other than
        // PERMISSION_GRANTED makes it false. For example, {GRANTED, DENIED} gives false, and {}
        // gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onPermissionGranted(permissions, grantResults);
        } else {
            // On denial the callback is not told at once: the user picks Settings or Cancel, which
            // reach onOpenSettings or onPermissionDenied.
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle("Permission denied")
                    .setMessage("This page needs the permission to show its information. You can allow it in the app's settings.")
                    .setPositiveButton("Settings", new OpenSettingsListener(this))
                    .setNegativeButton("Cancel", new PermissionDeniedListener(this))
                    .show();
        }
    }

    public interface PermissionCallback {
        void onPermissionGranted(String[] permissions, int[] grantResults);

        void onPermissionDenied(DialogInterface dialog, int choice);

        void onShowRationale(String message);

        void onOpenSettings(DialogInterface dialog, int choice);
    }
}
