/*
 * On the intro dialog's positive choice, stores a boolean in the private config preferences, so
 * the choice lasts across launches. apply() writes it in the background without blocking the
 * click.
 */
package listeners.activity.battery.saver;

import android.content.Context;
import android.content.SharedPreferences;

import c.h.a.a.f_2;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;

public class IntroPositiveListener implements f_2 {

    public final BatterySaverActivity activity;

    public IntroPositiveListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Once accepted, showFirstRunDialog finds the flag and the intro is not shown again.
        SharedPreferences.Editor editor = activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putBoolean("BatterySaverActivityint", true);
        editor.apply();
    }
}
