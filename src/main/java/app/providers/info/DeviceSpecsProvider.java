/*
 * Returns eight rows of Build constants. The context passed to the constructor is ignored, so
 * every load() on a device gives the same rows.
 */
package app.providers.info;

import android.content.Context;
import android.os.Build;

import app.data.LoadResult;

/**
 * The device's build details.
 */
public class DeviceSpecsProvider {

    public DeviceSpecsProvider(Context context) {
    }

    public LoadResult load() {
        LoadResult result = new LoadResult();
        result.add("Model", Build.MODEL);
        result.add("Manufacturer", Build.MANUFACTURER);
        result.add("Brand", Build.BRAND);
        result.add("Device", Build.DEVICE);
        result.add("Android version", Build.VERSION.RELEASE);
        // SDK_INT is an int, so it is turned into text for the row.
        result.add("SDK level", String.valueOf(Build.VERSION.SDK_INT));
        result.add("Board", Build.BOARD);
        result.add("Hardware", Build.HARDWARE);
        return result;
    }
}
