package listeners.activity.battery.saver;

import android.view.View;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;

public class BackClickListener implements View.OnClickListener {

    public final BatterySaverActivity activity;

    public BackClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the activity, so a tap behaves exactly like the system back key.
        activity.onBackPressed();
    }
}
