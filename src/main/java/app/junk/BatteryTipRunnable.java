/*
 * When run, adds the battery tip to ScanningJunkFilesActivity through addScannedItem with 2; the
 * sibling tips pass 0, 1 and 3.
 */
package app.junk;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class BatteryTipRunnable implements Runnable {
	public final ScanningJunkFilesActivity activity;

	public BatteryTipRunnable(ScanningJunkFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.addScannedItem("Close All Battery Consuming Apps",2);
	}
}
