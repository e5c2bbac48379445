package app.info.fragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.apps.AppInfo;
import app.contacts.ContactEntry;
import app.contacts.ContactsReader;
import app.providers.info.AppListSource;
import app.providers.info.BatteryProvider;
import app.providers.info.ContactListSource;
import app.providers.info.DeviceSpecsProvider;

/**
 * Builds the adapter for the page selected by the fragment's requestType, then posts attachment to
 * the UI thread.
 */
public class AppListLoader implements Runnable {
    public final MainFragment fragment;

    @Override
    public void run() {
        // Build the adapter for the selected page, then attach it on the UI thread
        switch (this.fragment.requestType) {
            // Only pages 0 and 4 to 8 have a case; any other value keeps the previous adapter,
            // possibly null, and the UI step still runs.
            case 0:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, new DeviceSpecsProvider(this.fragment.activity));
                break;
            case 4:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, new BatteryProvider(this.fragment.activity));
                break;
            case 5:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, new AppListSource(this.fragment.activity));
                break;
            case 6:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, new ContactListSource(this.fragment.activity));
                break;
            case 7:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, loadInfos(this.fragment.activity));
                break;
            case 8:
                // MainFragment requests READ_CONTACTS before it loads page 8.
                ContactsReader reader = new ContactsReader(this.fragment.activity);
                List<ContactEntry> itemsList = reader.readContacts();
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, itemsList);
                break;
        }
        this.fragment.activity.runOnUiThread(new AppListBinder(this));
    }

    /**
     * One AppInfo per installed package, holding only label and package name; flag 0 asks for no
     * extra package details. An empty package list gives an empty result.
     */
    private static List<AppInfo> loadInfos(Context context) {
        ArrayList<AppInfo> infos = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo pi = packages.get(i);
            ApplicationInfo ai = pi.applicationInfo;
            String appName = ai.loadLabel(pm).toString();
            String packageName = pi.packageName;
            AppInfo appInfo = new AppInfo();
            appInfo.label = appName;
            appInfo.packageName = packageName;
            infos.add(appInfo);
        }
        return infos;
    }

    public AppListLoader(MainFragment fragment) {
        this.fragment = fragment;
    }
}
