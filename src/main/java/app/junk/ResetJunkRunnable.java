/*
 * CleanClickListener posts this to run two seconds after a scan starts. It sets the four junk
 * counters on JunkCleanActivity to "0" in white and stores "0" under "junk", so later clicks only
 * show a toast. It also schedules JunkResetReceiver to restore "1".
 */
package app.junk;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;

public class ResetJunkRunnable implements Runnable {
    public final CleanClickListener owner;

    public ResetJunkRunnable(CleanClickListener owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void run() {
        owner.activity.cacheText.setText("0");
        owner.activity.cacheText.setTextColor(Color.parseColor("#FFFFFF"));
        owner.activity.tempText.setText("0");
        owner.activity.tempText.setTextColor(Color.parseColor("#FFFFFF"));
        owner.activity.residueText.setText("0");
        owner.activity.residueText.setTextColor(Color.parseColor("#FFFFFF"));
        owner.activity.systemText.setText("0");
        owner.activity.systemText.setTextColor(Color.parseColor("#FFFFFF"));
        // Replaces the activity's shared editor with a fresh one. commit writes synchronously, so
        // the flag is stored before the alarm is set.
        owner.activity.editor = owner.activity.prefs.edit();
        owner.activity.editor.putString("junk", "0");
        owner.activity.editor.commit();
        // The literal "alarm" equals Context.ALARM_SERVICE; the WrongConstant suppression on run
        // covers this raw string.
        AlarmManager am = (AlarmManager) owner.activity.getApplication().getSystemService("alarm");
        // This fires once, 600000 ms (10 min) later, at JunkResetReceiver.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 600000L, PendingIntent.getBroadcast(owner.activity.getApplicationContext(), 0, new Intent(owner.activity.getApplicationContext(), JunkResetReceiver.class), PendingIntent.FLAG_ONE_SHOT));
    }
}
