package listeners.activity.battery.saver;

import c.h.a.a.f_2;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;

public class IntroNegativeListener implements f_2 {

    public final BatterySaverActivity activity;

    public IntroNegativeListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Nothing is stored, so the intro shows again on the next visit; the dialog dismisses itself.
    }
}
