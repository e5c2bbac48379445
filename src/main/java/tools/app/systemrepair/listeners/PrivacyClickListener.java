/*
 * Opens the address held in the privacy_policy_url string resource with an ACTION_VIEW intent,
 * leaving the system to pick the app that handles it.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tools.app.systemrepair.R;
import tools.app.systemrepair.ToolsAppsWork_StartActivity;

/**
 * Opens the privacy policy
 *
 * @see {@link View.OnClickListener}
 */
public class PrivacyClickListener implements View.OnClickListener {

    public final ToolsAppsWork_StartActivity activity;

    public PrivacyClickListener(ToolsAppsWork_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The address is read from resources on each click, so a localized privacy_policy_url
        // value is used automatically.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }
}
