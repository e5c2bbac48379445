/*
 * Walks every installed package and adds one row per package whose application lacks FLAG_SYSTEM.
 * Rows follow the order PackageManager returns.
 */
package app.providers.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.data.LoadResult;

/**
 * Installed apps that are not system apps: label and version name.
 */
public class AppListSource {

    public final Context context;

    public AppListSource(Context context) {
        this.context = context;
    }

    public LoadResult load() {
        LoadResult result = new LoadResult();
        PackageManager pm = context.getPackageManager();
        for (PackageInfo pi : pm.getInstalledPackages(0)) {
            // The mask keeps only apps whose FLAG_SYSTEM bit is clear; any other flag bits do not
            // matter.
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                result.add(pi.applicationInfo.loadLabel(pm).toString(), pi.versionName);
            }
        }
        return result;
    }
}
