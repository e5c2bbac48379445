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

/**
 * Same flow as AppListLoader, but pages 0 and 4 show battery data.
 */
public class FallbackAppListLoader implements Runnable {
    public final FallbackFragment fragment;

    @Override
    public void run() {
        // Build the adapter for the selected page, then attach it on the UI thread
        switch (this.fragment.requestType) {
            // Page 0 here is battery data, yet FallbackFragment still requests location for page
            // 0.
            case 0:
            case 4:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, new BatteryProvider(this.fragment.activity));
                break;
            case 5:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, new AppListSource(this.fragment.activity));
                break;
            case 6:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, new ContactListSource(this.fragment.activity));
                break;
            // Installed apps as label and package name pairs, built by loadInfos below.
            case 7:
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, loadInfos(this.fragment.activity));
                break;
            case 8:
                ContactsReader reader = new ContactsReader(this.fragment.activity);
                List<ContactEntry> itemsList = reader.readContacts();
                this.fragment.adapter = new ItemAdapter(this.fragment.activity, itemsList);
                break;
        }
        this.fragment.activity.runOnUiThread(new FallbackAppListBinder(this));
    }

    /**
     * One AppInfo per installed package; an empty package list yields an empty list.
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

    public FallbackAppListLoader(FallbackFragment fragment) {
        this.fragment = fragment;
    }
}
