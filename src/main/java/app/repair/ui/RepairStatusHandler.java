/*
 * Turns each message into a new white text line made of the repairing string, " : " and the app
 * label. The label is read from the bundle under the name_software string, the key
 * PackageScanThread writes, and msg.what is not checked.
 */
package app.repair.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import tools.app.systemrepair.R;
import tools.app.systemrepair.Repairsystem.RepairSystemActivity;

/**
 * Handler that adds a line with the name of each app to the result list
 * during the repair animation.
 */
public class RepairStatusHandler extends Handler {

    public final RepairSystemActivity activity;

    public RepairStatusHandler(RepairSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String name = msg.getData().getString(activity.getString(R.string.name_software));
        TextView tw = new TextView(activity);
        // The font is loaded from assets again for every message.
        Typeface customFont = Typeface.createFromAsset(activity.getAssets(), "gothic_regular.ttf");
        tw.setTypeface(customFont);
        tw.setTextColor(Color.parseColor("#ffffff"));
        tw.setText(activity.getString(R.string.repair_ing) + " : " + name);
        // Index 0 inserts the line at the top, so the newest app is listed first.
        activity.scannerResult.addView(tw, 0);
    }
}
