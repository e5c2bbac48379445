/*
 * Shares a plain-text store address built from the running package name through an ACTION_SEND
 * intent, so the shared link follows the installed application id.
 */
package tools.app.systemrepair.listeners;

import android.content.Intent;
import android.view.View;

import tools.app.systemrepair.ToolsAppsWork_StartActivity;

/**
 * Shares the app's store address
 *
 * @see {@link View.OnClickListener}
 */
public class ShareAppClickListener implements View.OnClickListener {

    public final ToolsAppsWork_StartActivity activity;

    public ShareAppClickListener(ToolsAppsWork_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapping the intent in createChooser shows the picker on every share, even if the user
        // set a default target; the null title leaves the system's default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
