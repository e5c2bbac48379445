/*
 * Each tab gets its own listener holding a fixed page number; a click makes
 * DeviceInfoActivity.showPage build a new fragment for that page and swap it into the container.
 */
package tools.app.systemrepair.Deviceinfo;

import android.view.View;

/**
 * Shows the page of its tab.
 *
 * @see {@link View.OnClickListener}
 */
public class TabClickListener implements View.OnClickListener {

    public final DeviceInfoActivity activity;
    public final int page;

    public TabClickListener(DeviceInfoActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        activity.showPage(page);
    }
}
