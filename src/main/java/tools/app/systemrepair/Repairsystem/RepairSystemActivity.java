/*
 * Runs a repair screen that adds a banner ad, hides three check icons and an info button, and
 * starts a package scanning thread and a 25-second countdown. Other classes reach the screen
 * through its public fields, the static check-icon getters, the handler created with the activity
 * and advanceProgress. advanceProgress either hands work to RepairProgressTask or adds one step to
 * one of three progress bars chosen at random.
 */
package tools.app.systemrepair.Repairsystem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.repair.ui.BackClickListener;
import app.repair.ui.RepairClickListener;
import app.repair.ui.PackageScanThread;
import app.repair.ui.RepairProgressTask;
import app.repair.ui.RepairStatusHandler;
import tools.app.systemrepair.listeners.AdUnitIds;

import tools.app.systemrepair.R;

@SuppressLint("WrongConstant")
public class RepairSystemActivity extends Activity {

    /**
     * Starts false; the countdown's tick clears it whenever it is set.
     */
    public boolean isScanning = false;


    public ProgressBar progressBar,progressBar1,progressBar2;

    public TextView statusText;
    public AdView adView;
    public CountDownTimer countdownTimer;

    public LinearLayout actionCheck,actionCheck1,actionCheck2;
    public ImageView checkIcon1,checkIcon2,checkIcon3,infoButton;

    public LinearLayout scannerResult;

    public PackageManager packageManager;
    /**
     * Created along with the activity object, so it exists before onCreate starts
     * PackageScanThread.
     */
    public Handler handler = new RepairStatusHandler(this);

    /**
     * These getters return the fields as stored, so they give null until onCreate has run
     * findViewById.
     */
    public static ImageView getThirdCheckIcon(RepairSystemActivity act)
    {
        return act.checkIcon3;
    }

    public  static ImageView getSecondCheckIcon(RepairSystemActivity act){
        return act.checkIcon2;
    }

    public  static ImageView getFirstCheckIcon(RepairSystemActivity act){
        return act.checkIcon1;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private class RepairCountdownTimer extends CountDownTimer {

        public RepairCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The countdown starts at 25000 ms, so every tick reports at most 25000, and the first
            // tick clears the flag if it is set.
            if (millisUntilFinished <= 25000 && isScanning)
                isScanning = false;
        }

        @Override
        public void onFinish() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_system);

        final ImageView scanback = findViewById(R.id.back);

        scanback.setOnClickListener(new BackClickListener(this));


        // The 50 dp banner is placed in its container before loadAd, so it already has a slot in
        // the layout when the ad arrives.
        adView = new AdView(this, AdUnitIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        statusText = findViewById(R.id.text_statuandroid);
        progressBar = findViewById(R.id.progressBar);
        progressBar1 = findViewById(R.id.progressBar1);
        progressBar2 = findViewById(R.id.progressBar2);

        scannerResult = findViewById(R.id.scanner_result);

        // scanner status
        actionCheck = findViewById(R.id.action_check);

        checkIcon1 = findViewById(R.id.c1);
        checkIcon2 = findViewById(R.id.c2);
        checkIcon3 = findViewById(R.id.c3);

        actionCheck1 = findViewById(R.id.action_check1);
        actionCheck2 = findViewById(R.id.action_check2);
        infoButton = findViewById(R.id.button_showinfo_device);
        // GONE rather than INVISIBLE, so the hidden icons and button take no layout space until
        // something shows them.
        checkIcon1.setVisibility(View.GONE);
        checkIcon2.setVisibility(View.GONE);
        checkIcon3.setVisibility(View.GONE);
        infoButton.setVisibility(View.GONE);


        infoButton.setOnClickListener(new RepairClickListener(this));

        packageManager = getPackageManager();
        new PackageScanThread(this).start();
        // A 25 s countdown with a 20 s tick interval; the timer is kept in a field so onDestroy
        // can cancel it.
        countdownTimer = new RepairSystemActivity.RepairCountdownTimer(25000, 20000).start();
    }

    @Override
    public void onDestroy() {
        // countdownTimer and adView are both assigned in onCreate, so this relies on onCreate
        // having completed.
        countdownTimer.cancel();
        adView.destroy();
        super.onDestroy();
    }


    public void advanceProgress(int index)
    {

        // Math.random()*10/4 lies in [0, 2.5), so select is 0 for draws below 0.4, 1 from 0.4 up
        // to 0.8, and 2 from 0.8 up. A draw of 0.85 gives 2.125, which advances progressBar2, so
        // the first two bars each get about 40% of the steps and the third 20%.
        int select = (int)(Math.random()*10/4);

        if(index==-1)
        {
            // An index of -1 hands RepairProgressTask to AsyncTask's shared serial background
            // executor instead of touching a bar; every other index value advances one bar.
            AsyncTask.execute(new RepairProgressTask(this));
        }
        else
        {
            switch (select){
                case 0:
                    // Each step adds 1, and ProgressBar clamps the value at its maximum, so steps
                    // past the end change nothing.
                    this.progressBar.setProgress(this.progressBar.getProgress() + 1);
                    break;
                case 1:
                    this.progressBar1.setProgress(this.progressBar1.getProgress() + 1);
                    break;
                case 2:
                    this.progressBar2.setProgress(this.progressBar2.getProgress() + 1);
                    break;
            }
        }

    }




}
