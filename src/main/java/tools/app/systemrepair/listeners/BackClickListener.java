/*
 * Forwards any click on its view to the held MainActivity's onBackPressed, so the button acts like
 * the system back key.
 */
package tools.app.systemrepair.listeners;

import android.view.View;

import tools.app.systemrepair.MainActivity;

/**
 * onBackPressed
 *
 * @see {@link View.OnClickListener}
 */
public class BackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
