/*
 * Switches the ringer between normal and vibrate on each tap and sets the mode icon to match the
 * new mode.
 */
package listeners.activity.battery.saver;

import android.media.AudioManager;
import android.view.View;

import tools.app.systemrepair.Batterysaver.BatterySaverActivity;
import tools.app.systemrepair.R;

public class SoundModeClickListener implements View.OnClickListener {

    public final BatterySaverActivity activity;

    public SoundModeClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // "audio" is the key behind Context.AUDIO_SERVICE, so the cast gives the AudioManager.
        AudioManager audioManager = (AudioManager) activity.getSystemService("audio");
        // Normal goes to vibrate; vibrate or silent goes back to normal.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            activity.modeImage.setImageResource(R.drawable.sound_off2);
        } else {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            activity.modeImage.setImageResource(R.drawable.sound_on);
        }
    }
}
