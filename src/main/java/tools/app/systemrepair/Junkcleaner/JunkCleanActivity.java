/*
 * Shows a junk-clean screen whose four size labels get random megabyte values or zeros, depending
 * on a stored preference, and keeps an interstitial ad ready. onCreate reads the "junk" string
 * from the preferences file, fills the labels and attaches the back and clean click handlers.
 * onResume then requests a fresh ad. onBackPressed shows that ad if it is loaded and still valid,
 * and onDestroy releases it.
 */
package tools.app.systemrepair.Junkcleaner;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import app.junk.BackClickListener;
import app.junk.CleanClickListener;
import app.junk.InterstitialAdAdapter;
import tools.app.systemrepair.listeners.AdUnitIds;

import java.util.Random;

import tools.app.systemrepair.R;

public class JunkCleanActivity extends Activity {



    public RelativeLayout relativeLayout;

        public TextView cacheText;
        public TextView tempText;
        public TextView residueText;
        public TextView systemText;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public InterstitialAd interstitialAd;

    /**
     * Sum of the four random sizes. With the ranges 5-24, 10-24, 15-44 and 10-34 it lies between
     * 40 and 126; in onCreate's zero branch it keeps its default of 0.
     */
    public int totalSize;


    @Override
    public void onBackPressed() {
        // By default super.onBackPressed() already finishes the activity, so any ad shown below
        // appears as this screen closes.
        super.onBackPressed();
        finish();

        // Show the ad if it's ready.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // A loaded ad is not enough on its own: one that has since been invalidated is skipped
            // rather than shown.
            if (!interstitialAd.isAdInvalidated()) {
                interstitialAd.show();
            }
        }
    }

    /**
     * Runs on every resume, so each return to this screen releases the earlier ad and replaces the
     * field with a new ad instance and a new request.
     */
    public void loadInterstitialAd(){
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Instantiate the interstitial ad and load a new ad.
        interstitialAd = new InterstitialAd(this, AdUnitIds.facebookInterstitialId);
        InterstitialAdAdapter interstitialAdAdapter = new InterstitialAdAdapter(this);

        // The request is sent at once with the adapter as its listener; showing the ad is left to
        // onBackPressed.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdAdapter)
                .build());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_clean);
        final ImageView scanback = findViewById(R.id.back);

        scanback.setOnClickListener(new BackClickListener(this));

        relativeLayout = findViewById(R.id.lin_main_button);

        cacheText = findViewById(R.id.cachetext);
        tempText = findViewById(R.id.temptext);
        residueText = findViewById(R.id.residuetext);
        systemText = findViewById(R.id.systemtext);

        // The "junk" key in this file decides whether sizes are shown.
        prefs = getApplication().getSharedPreferences("marlow", MODE_PRIVATE);
        Log.d("lll", ""+ prefs);

        // A missing "junk" entry defaults to "1", so the random sizes are shown until another
        // value is stored; any other string, such as "0", takes the zero branch.
        String key = prefs.getString("junk", "1");

        if (key.equals("1")) {
            Log.d("lll", ""+ prefs);

            //get random cache size in the range 5-24 MB
            int cacheSize = new Random().nextInt(20) + 5;
            // Each size uses its own Random. Temp is 10-24, residue 15-44 and system 10-34 MB, so
            // draws of 7, 12, 20 and 15 give a totalSize of 54.
            int tempSize = new Random().nextInt(15) + 10;
            int residueSize = new Random().nextInt(30) + 15;
            int systemSize = new Random().nextInt(25) + 10;

            totalSize=cacheSize + tempSize + residueSize + systemSize;


            cacheText.setText(cacheSize + " MB");
            tempText.setText(tempSize + " MB");
            residueText.setText(residueSize + " MB");
            systemText.setText(systemSize + " MB");

        }else
        {
            Log.d("ggg", ""+ prefs);

            // Here every label reads zero and totalSize is not assigned, so it keeps what it held
            // before.
            cacheText.setText("0 MB");
            tempText.setText("0 MB");
            residueText.setText("0 MB");
            systemText.setText("0 MB");
        }

        // The clean handler is attached after both branches have set the labels and, where they
        // apply, totalSize.
        relativeLayout.setOnClickListener(new CleanClickListener(this));

    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy(). The null check covers a destroy that comes
        // before any onResume has created an ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();
    }
}
