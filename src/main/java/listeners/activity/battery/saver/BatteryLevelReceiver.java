package listeners.activity.battery.saver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;

public class BatteryLevelReceiver extends BroadcastReceiver {

    public final BatterySaverActivity activity;

    public BatteryLevelReceiver(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The battery intent gives the level on its own scale; the donut shows it in percent.
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        activity.donutProgress.setProgress(level * 100 / scale);
    }
}
