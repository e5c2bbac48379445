/*
 * Opens MainActivity from ToolsAppsWork_StartActivity on click, then shows an interstitial through
 * the start activity's static showInterstitial helper.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.ToolsAppsWork_StartActivity;

/**
 * MainActivity
 *
 * @see {@link View.OnClickListener}
 */
public class ToMainClickListener implements View.OnClickListener {

    public final ToolsAppsWork_StartActivity activity;

    public ToMainClickListener(ToolsAppsWork_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launched without flags, unlike the handlers that start screens from MainActivity, which
        // add CLEAR_TOP.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        ToolsAppsWork_StartActivity.showInterstitial(activity);
    }
}
