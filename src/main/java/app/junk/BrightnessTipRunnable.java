/*
 * When run, adds the brightness tip to ScanningJunkFilesActivity through addScannedItem with 0;
 * the sibling tips pass 1, 2 and 3.
 */
package app.junk;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class BrightnessTipRunnable implements Runnable {
	public final ScanningJunkFilesActivity activity;

	public BrightnessTipRunnable(ScanningJunkFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.addScannedItem("Limit Brightness Upto 80%",0);
	}
}
