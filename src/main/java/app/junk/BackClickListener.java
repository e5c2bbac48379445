/*
 * Forwards any click on the attached view to JunkCleanActivity.onBackPressed, so that view behaves
 * like the back key.
 */
package app.junk;

import android.view.View;

import tools.app.systemrepair.Junkcleaner.JunkCleanActivity;

public class BackClickListener implements View.OnClickListener {
    public final JunkCleanActivity activity;

    public BackClickListener(JunkCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
