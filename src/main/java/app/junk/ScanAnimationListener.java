/*
 * Drives the scan screen from a repeating animation. On each repeat it increments scanStep and
 * calls updateIndicators with the new value. When the animation ends, it stops the file-name
 * timer, calls a() on all six indicators and clears the file text.
 */
package app.junk;

import android.view.animation.Animation;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class ScanAnimationListener implements Animation.AnimationListener {
	public final ScanningJunkFilesActivity activity;

	public ScanAnimationListener(ScanningJunkFilesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// cancel stops any further runs of the timer's tasks, and purge removes the cancelled
		// tasks from the timer's queue.
		this.activity.timer.cancel();
		this.activity.timer.purge();
		this.activity.indicator1.a();
		this.activity.indicator2.a();
		this.activity.indicator3.a();
		this.activity.indicator4.a();
		this.activity.indicator5.a();
		this.activity.indicator6.a();

		this.activity.filesText.setText("");
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		this.activity.scanStep++;
		this.activity.updateIndicators(this.activity.scanStep);
	}
}
