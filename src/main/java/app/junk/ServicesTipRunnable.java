/*
 * When run, adds the system-services tip to ScanningJunkFilesActivity through addScannedItem with
 * 3; the sibling tips pass 0, 1 and 2.
 */
package app.junk;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class ServicesTipRunnable implements Runnable {
	public final ScanningJunkFilesActivity activity;

	public ServicesTipRunnable(ScanningJunkFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.addScannedItem("Closes System Services like Bluetooth,Screen Rotation,Sync etc.",3);
	}
}
