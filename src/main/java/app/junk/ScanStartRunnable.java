/*
 * When run, calls removeScannedItem(0) on ScanningJunkFilesActivity, the same call the reset and
 * restart runnables make.
 */
package app.junk;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class ScanStartRunnable implements Runnable {
	public final ScanningJunkFilesActivity activity;

	public ScanStartRunnable(ScanningJunkFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.removeScannedItem(0);
	}
}
