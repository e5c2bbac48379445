/*
 * Handles clicks on the clean button. When the "junk" preference is "1", it opens
 * ScanningJunkFilesActivity with the activity's totalSize as a string extra. Two seconds later it
 * runs ResetJunkRunnable, which zeroes the counters and stores "0". Otherwise it shows a centered
 * toast. The flag blocks repeat cleans until JunkResetReceiver writes "1" again.
 */
package app.junk;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import tools.app.systemrepair.Junkcleaner.JunkCleanActivity;
import tools.app.systemrepair.Junkcleaner.ScanningJunkFilesActivity;

public class CleanClickListener implements View.OnClickListener {
    public final JunkCleanActivity activity;

    public CleanClickListener(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Log.d("ccc", "" + ((activity.prefs.getString("junk", "1").equals("1") ? "true" : "false")));
        // A missing key defaults to "1", so the first click on a fresh install starts a scan.
        if (this.activity.prefs.getString("junk", "1").equals("1")) {
            Log.d("sss", "" + activity.prefs);
            intent = new Intent(activity.getApplicationContext(), ScanningJunkFilesActivity.class);
            intent.putExtra("junk", "" + activity.totalSize);
            activity.startActivity(intent);
            new Handler().postDelayed(new ResetJunkRunnable(this), 2000);
            return;
        }
        // The flag is "0": a clean already ran and the alarm has not fired yet.
        Toast toast = Toast.makeText(activity.getApplicationContext(), "No Junk Files Already Cleaned.", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
