/*
 * When run, adds the performance tip to ScanningJunkFilesActivity through addScannedItem with 1;
 * the sibling tips pass 0, 2 and 3.
 */
package app.junk;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class PerformanceTipRunnable implements Runnable {
	public final ScanningJunkFilesActivity activity;

	public PerformanceTipRunnable(ScanningJunkFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.addScannedItem("Decrease Device Performance",1);
	}
}
