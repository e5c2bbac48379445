/*
 * Toggles Bluetooth on each tap and swaps the icon to match. The default adapter is stored on the
 * activity first, so other code there sees the same adapter.
 */
package listeners.activity.battery.saver;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;
import tools.app.systemrepair.R;

public class BluetoothClickListener implements View.OnClickListener {

    public final BatterySaverActivity activity;

    public BluetoothClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothAdapter adapter = activity.bluetoothAdapter;
        // Devices without Bluetooth have no default adapter; the tap then does nothing.
        if (adapter != null) {
            // The icon shows the requested state at once, while enable() and disable() finish
            // asynchronously, so the radio can lag behind the icon.
            if (adapter.isEnabled()) {
                adapter.disable();
                activity.bluetoothImage.setImageResource(R.drawable.bluetooth_off2);
            } else {
                adapter.enable();
                activity.bluetoothImage.setImageResource(R.drawable.bluetooth_on);
            }
        }
    }
}
