package app.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.util.Utils;

/**
 * The class is able to open the application settings screen from which the user can grant / revoke permissions.
 */
public class PermissionHelper {

    /**
     * The Application context.
     */
    public Context context;

    /**
     * Instantiates a new Permission helper.
     *
     * @param context the Application context
     */
    public PermissionHelper(Context context){
        this.context = context;
    }

    /**
     * Open the application settings where permission of application can be revoked / granted.
     */
    @SuppressLint("WrongConstant")
    public void openAppSettings(){
        // Opens this app's own details screen in system settings. For a package named x.y the data
        // URI is "package:x.y".
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(Utils.newBuilder("package:").append(context.getPackageName()).toString()));
        // Required because context may be a non-Activity context, and starting an activity from
        // one without NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The settings screen stays out of recents and the back stack, so leaving it does not
        // return to it later.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    /**
     * Check if the application has the permission granted.
     *
     * @param permission the permission
     * @return is the permission granted
     */
    public final synchronized boolean hasPermission(String permission) {
        // Before API 23 permissions are granted at install. checkCallingOrSelfPermission also
        // passes when only the IPC caller holds the permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
