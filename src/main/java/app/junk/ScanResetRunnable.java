/*
 * When run, calls removeScannedItem(0) on ScanningJunkFilesActivity and does nothing else.
 */
package app.junk;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class ScanResetRunnable implements Runnable {
	public final ScanningJunkFilesActivity activity;

	public ScanResetRunnable(ScanningJunkFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.removeScannedItem(0);
	}
}
