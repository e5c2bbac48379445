/*
 * Forwards any click on the attached view to ScanningJunkFilesActivity.onBackPressed, so that view
 * behaves like the back key.
 */
package app.junk;

import android.view.View;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class ScanBackClickListener implements View.OnClickListener {
	public final ScanningJunkFilesActivity activity;

	public ScanBackClickListener(ScanningJunkFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.onBackPressed();
	}
}
