/*
 * Receives the broadcast from the alarm that ResetJunkRunnable schedules and writes "1" to the
 * "junk" key in the "marlow" preferences. After that, CleanClickListener starts a scan again
 * instead of showing its toast.
 */
package app.junk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class JunkResetReceiver extends BroadcastReceiver {

	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	@Override
	public void onReceive(Context c, Intent i) {
		 prefs = c.getSharedPreferences("marlow", Context.MODE_PRIVATE);
		 editor = prefs.edit();
		editor.putString("junk", "1");
		editor.commit();

	}
}
