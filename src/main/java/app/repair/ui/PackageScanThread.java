/*
 * Walks the installed packages on a background thread. It sizes the three progress bars to the
 * package count and advances progress for each package. For each package it sends the app label
 * and package name through activity.handler, so the receiving handler does any UI work on its own
 * thread. It pauses 300 ms between packages.
 */
package app.repair.ui;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Message;

import java.util.List;

import tools.app.systemrepair.R;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

/**
 * Background thread that enumerates installed packages and feeds the
 * repair animation progress bars.
 */
public class PackageScanThread extends Thread {

    public final RepairSystemActivity activity;

    public PackageScanThread(RepairSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<PackageInfo> packages = activity.packageManager.getInstalledPackages(0);
        // Each max is the count minus one, so with 10 packages each bar runs from 0 to 9, and an
        // empty list passes -1.
        activity.progressBar.setMax(packages.size() - 1);
        activity.progressBar1.setMax(packages.size() - 1);
        activity.progressBar2.setMax(packages.size() - 1);

        int index = 0;
        for (PackageInfo info : packages) {
            String name = info.applicationInfo.loadLabel(activity.packageManager).toString();
            String packageName = info.applicationInfo.packageName;

            // With 11 packages, size/2 is 5 and only index 10 (10/2=5) passes 0. With 10 packages
            // the indices stop at 9, so every call passes -1.
            if (index / 2 == packages.size() / 2) {
                activity.advanceProgress(0);
            } else {
                activity.advanceProgress(-1);
            }
            index++;

            Message msg = Message.obtain();
            // what is 0 only when the first bar's progress equals packages.size() exactly; every
            // other case sends 1.
            if (activity.progressBar.getProgress() == packages.size()) {
                msg.what = 0;
            } else {
                msg.what = 1;
            }

            Bundle data = new Bundle();
            data.putString(activity.getString(R.string.name_software), name);
            data.putString(activity.getString(R.string.name_package), packageName);
            msg.setData(data);
            activity.handler.sendMessage(msg);

            // The 300 ms sleep paces the scan. An interrupt is printed and the loop goes on with
            // the next package.
            try {
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
