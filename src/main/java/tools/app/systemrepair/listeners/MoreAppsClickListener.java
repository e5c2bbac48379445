/*
 * Opens the address held in the more_apps_url string resource with an ACTION_VIEW intent, leaving
 * the system to pick the app that handles it.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tools.app.systemrepair.R;
import tools.app.systemrepair.ToolsAppsWork_StartActivity;

/**
 * Opens the publisher's page of more apps
 *
 * @see {@link View.OnClickListener}
 */
public class MoreAppsClickListener implements View.OnClickListener {

    public final ToolsAppsWork_StartActivity activity;

    public MoreAppsClickListener(ToolsAppsWork_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The address is read from resources on each click, so a localized more_apps_url value is
        // picked up without any change here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url))));
    }
}
