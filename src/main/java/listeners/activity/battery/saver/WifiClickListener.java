/*
 * Turns Wi-Fi off when it is on and on when it is off, and sets the icon to the requested state.
 */
package listeners.activity.battery.saver;

import android.net.wifi.WifiManager;
import android.view.View;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;
import tools.app.systemrepair.R;

public class WifiClickListener implements View.OnClickListener {

    public final BatterySaverActivity activity;

    public WifiClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Wi-Fi service is taken from the application context, and "wifi" is the key behind
        // Context.WIFI_SERVICE.
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService("wifi");
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
            activity.wifiImage.setImageResource(R.drawable.wifi_off2);
        } else {
            wifiManager.setWifiEnabled(true);
            activity.wifiImage.setImageResource(R.drawable.wifi_on);
        }
    }
}
