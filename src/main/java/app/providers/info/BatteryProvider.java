/*
 * Builds battery rows from the last sticky ACTION_BATTERY_CHANGED intent. Registering a null
 * receiver returns that intent without listening for later updates. Raw extras are turned into
 * text: the level becomes a percentage, and the status, health and plugged codes go through small
 * switch tables with fallback text for codes not listed. Each load() reads a fresh snapshot.
 */
package app.providers.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.data.LoadResult;

/**
 * Battery details from the sticky battery intent.
 */
public class BatteryProvider {

    public final Context context;

    public BatteryProvider(Context context) {
        this.context = context;
    }

    public LoadResult load() {
        LoadResult result = new LoadResult();
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // No battery intent has been sent yet: no rows.
        if (battery == null) {
            return result;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division truncates. Level 37 on scale 50 gives 3700/50 = 74%, and level 1 on
        // scale 3 gives 100/3 = 33%.
        result.add("Level", level * 100 / scale + "%");
        result.add("Status", status(battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0)));
        result.add("Health", health(battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)));
        result.add("Plugged", plugged(battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
        // The extra is in tenths of a degree, so 315 becomes 31.5 °C, and a missing extra shows
        // 0.0 °C.
        result.add("Temperature", battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + " °C");
        result.add("Voltage", battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
        // getStringExtra gives null when the extra is absent, and that null becomes the row's
        // value.
        result.add("Technology", battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        return result;
    }

    private static String status(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not charging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            // Any other code lands here, including BATTERY_STATUS_UNKNOWN and the missing-extra
            // default 0.
            default:
                return "Unknown";
        }
    }

    private static String health(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            default:
                // The missing-extra default 0, BATTERY_HEALTH_UNKNOWN and any code not listed all
                // show Unknown.
                return "Unknown";
        }
    }

    private static String plugged(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            // Zero, which is also the missing-extra default, and any value not matched above read
            // as Not plugged.
            default:
                return "Not plugged";
        }
    }
}
