/*
 * Runnable that calls Splash_Activity's static openNextScreen for the held activity, so leaving
 * the splash screen can be posted or delayed as a task.
 */
package tools.app.systemrepair.listeners;

import tools.app.systemrepair.Splash_Activity;

public class SplashLoadRunnable implements Runnable {

    public final Splash_Activity activity;

    public SplashLoadRunnable(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Splash_Activity.openNextScreen(activity);
    }
}
