package tools.app.systemrepair.Boost;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.app.progresviews.ProgressWheel;

import app.progress.animation.ProgressWheelAnimator;

import tools.app.systemrepair.R;

/**
 * Shows the RAM in use on a wheel and closes the background processes of installed non-system
 * apps when boost is tapped.
 */
public class BoostActivity extends Activity {

    public ActivityManager activityManager;
    public ProgressWheel progressWheel;
    public TextView memoryText;
    public TextView resultText;
    public Button boostButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_boost);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        progressWheel = findViewById(R.id.progress_wheel);
        memoryText = findViewById(R.id.text_memory);
        resultText = findViewById(R.id.text_result);
        boostButton = findViewById(R.id.btn_boost);
        boostButton.setOnClickListener(new BoostClickListener(this));
        showMemory();
    }

    /**
     * Shows the used % and total MB, animates the wheel from 0 to the used %, and returns the
     * available bytes.
     */
    public long showMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        int used = info.totalMem > 0 ? (int) ((info.totalMem - info.availMem) * 100 / info.totalMem) : 0;
        memoryText.setText(getString(R.string.boost_memory, used, info.totalMem / 1048576));
        ValueAnimator animator = ValueAnimator.ofInt(0, used);
        animator.setDuration(1500);
        animator.addUpdateListener(new ProgressWheelAnimator(progressWheel));
        animator.start();
        return info.availMem;
    }

    /**
     * Closes the background processes of every installed app without FLAG_SYSTEM, then shows
     * the memory again with how many apps were closed and how many MB became free.
     */
    public void boost() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        long before = info.availMem;
        int apps = 0;
        for (ApplicationInfo app : getPackageManager().getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                activityManager.killBackgroundProcesses(app.packageName);
                apps++;
            }
        }
        long freedMb = Math.max(0, showMemory() - before) / 1048576;
        resultText.setText(getString(R.string.boost_result, apps, freedMb));
    }
}
