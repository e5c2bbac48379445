/*
 * Switches the scanning screen to its result state. It calls removeScannedItem(0), calls b() on
 * the RippleBackground, shows the task_complete image and hides the progress bar. It then sets the
 * message "<junk> MB of Junk Files Are Cleared", taking the value from the given bundle. Finally
 * it flips the front image for 3000 ms and attaches a ResultAnimatorListener that holds this
 * runnable and the ripple view.
 */
package app.junk;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.skyfishjy.library.RippleBackground;

import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;
import tools.app.systemrepair.R;

public class ShowResultRunnable implements Runnable {
    public final ScanningJunkFilesActivity activity;
    public final Bundle bundle;

    public ShowResultRunnable(ScanningJunkFilesActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    @SuppressLint("ResourceType")
    public void run() {
        activity.removeScannedItem(0);
        RippleBackground rippleBackground = activity.findViewById(R.id.content);
        rippleBackground.b();
        activity.frontImage.setImageResource(R.drawable.task_complete);

        ProgressBar mProgressBar = activity.findViewById(R.id.spin_kit);
        c.e.c.a.a.c.n circularProgressDrawable = new c.e.c.a.a.c.n();
        mProgressBar.setIndeterminateDrawable(circularProgressDrawable);
        mProgressBar.setVisibility(View.GONE);
        activity.scanningText.setPadding(20, 0, 0, 0);
        // setTextAppearance(int) exists only from API 23 (M); older versions need the overload
        // that also takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.scanningText.setTextAppearance(activity.getApplicationContext(), android.R.style.TextAppearance_Medium);
            // If the bundle has no "junk" string, getString returns null and the message starts
            // with "null".
            activity.scanningText.setText(this.bundle.getString("junk") + " MB of Junk Files Are Cleared");
        } else {
            activity.scanningText.setTextAppearance(android.R.style.TextAppearance_Medium);
            activity.scanningText.setText(this.bundle.getString("junk") + " MB of Junk Files Are Cleared");
        }
        ObjectAnimator set = (ObjectAnimator) AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.flipping);
        set.setTarget(this.activity.frontImage);
        set.setDuration(3000);
        set.start();
        // The listener receives this runnable as its owner, which gives FinishActivityRunnable its
        // path back to the activity it finishes.
        set.addListener(new ResultAnimatorListener(this, rippleBackground));
        this.activity.filesText.setText("");
    }
}
