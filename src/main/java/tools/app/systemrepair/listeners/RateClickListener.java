/*
 * Opens a VIEW intent for the store details page of this app, using the activity's own package
 * name as the id parameter.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tools.app.systemrepair.ToolsAppsWork_StartActivity;

/**
 * Opens the app's store page
 *
 * @see {@link View.OnClickListener}
 */
public class RateClickListener implements View.OnClickListener {

    public final ToolsAppsWork_StartActivity activity;

    public RateClickListener(ToolsAppsWork_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The page follows whatever package the app is installed under. If no app can handle the
        // intent, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
