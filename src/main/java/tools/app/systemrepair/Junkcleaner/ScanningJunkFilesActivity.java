/*
 * Runs a timed, animated scanning screen. onCreate spins an image, schedules a Timer task every 80
 * ms and posts eight delayed runnables at one-second steps from 1 s to 8 s; the last of these
 * receives the launch intent's extras. addScannedItem builds each list entry from a randomly
 * picked installed app, showing its icon and data directory, and removeScannedItem drops an entry
 * by position; both also call the adapter. updateIndicators switches the six loading indicators by
 * step. An interstitial ad is requested on every resume and an attempt to show it is made on back
 * press.
 */
package tools.app.systemrepair.Junkcleaner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.f.b.a.a.e_2;
import c.f.b.a.a.k;

import com.wang.avi.AVLoadingIndicatorView;

import d.a.a.a.h_2;

import app.junk.JunkAppInfo;
import app.junk.AppListAdapter;
import app.junk.ScanAdCallbackAdapter;
import app.junk.ScanAnimationListener;
import app.junk.ScanProgressTask;
import app.junk.BrightnessTipRunnable;
import app.junk.PerformanceTipRunnable;
import app.junk.BatteryTipRunnable;
import app.junk.ServicesTipRunnable;
import app.junk.ScanRestartRunnable;
import app.junk.ScanStartRunnable;
import app.junk.ShowResultRunnable;
import app.junk.ScanBackClickListener;
import app.junk.ScanResetRunnable;
import tools.app.systemrepair.listeners.AdUnitIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import tools.app.systemrepair.R;

@SuppressLint("WrongConstant")
public class ScanningJunkFilesActivity extends Activity {

    public AVLoadingIndicatorView indicator1;
    public AVLoadingIndicatorView indicator2;
    public AVLoadingIndicatorView indicator3;
    public AVLoadingIndicatorView indicator4;
    public AVLoadingIndicatorView indicator5;
    public AVLoadingIndicatorView indicator6;

    public int scanStep=0;
    public ImageView backbutton;

    public TextView filesText;
    public int fileCount=0;
    public TextView scanningText;
    public PackageManager packageManager;
    /**
     * Filled once in onCreate; addScannedItem samples from it, so onCreate must run before any
     * item is added.
     */
    public List<ApplicationInfo> installedApps;
    public List<JunkAppInfo> scannedItems;
    public RecyclerView recyclerView;
    public AppListAdapter adapter;
    public Timer timer;

    public k interstitialAd;


    public ImageView frontImage;


    public void addScannedItem(String name,int id) {
        double rand = Math.random();//generate a random number

        // Math.random() is below 1, so i falls in 0..size-1: with 40 apps and a draw of 0.63, i is
        // 25. If the list is empty, i is 0 and get(0) throws IndexOutOfBoundsException.
        int i = (int) (rand * installedApps.size());
        JunkAppInfo appInfo = new JunkAppInfo();

        // If the package can no longer be found, the exception is only printed and the entry is
        // added with no icon assigned here.
        try {
            appInfo.icon = getPackageManager().getApplicationIcon(installedApps.get(i).packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The entry's label is the same app's data directory path, taken at the same index i used
        // for the icon.
        appInfo.name = installedApps.get(i).dataDir;
        scannedItems.add(appInfo);
        adapter.a.a(id, 1);
    }


    public void removeScannedItem(int id) {
        adapter.a.b(id, 1);
        // remove(int) takes the element at position id and shifts later ones down. An id outside
        // 0..size-1 throws IndexOutOfBoundsException.
        scannedItems.remove(id);
    }

    /**
     * Called from onResume, so each resume puts a new object in interstitialAd, with its own
     * request and a ScanAdCallbackAdapter bound to this activity, replacing the one held before.
     */
    public void loadInterstitialAd(){
        // Create the interstitial unit, request an ad and attach the callback.
        interstitialAd = new k(this);
        interstitialAd.a(AdUnitIds.admobInterstitialId);
        e_2 adRequest = new e_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new ScanAdCallbackAdapter(this));
    }


        public void showInterstitialAd() {
            // The null check covers a back press before the first onResume. Otherwise the second
            // condition decides, and when it fails only an error is logged.
            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.a.c();
            } else {
                Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
            }
        }


    @Override
    public void onBackPressed() {
        // By default super.onBackPressed() already finishes the activity, so the ad attempt below
        // happens as the screen closes.
        super.onBackPressed();
        finish();

            showInterstitialAd();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_junk_files);
        final Bundle extras = getIntent().getExtras();

        indicator1 = findViewById(R.id.scaandroid);
        indicator2 = findViewById(R.id.scan2);
        indicator3 = findViewById(R.id.scan3);
        indicator4 = findViewById(R.id.scan4);
        indicator5 = findViewById(R.id.scan5);
        indicator6 = findViewById(R.id.scan6);

        filesText = findViewById(R.id.files);

        backbutton = findViewById(R.id.back);

        backbutton.setOnClickListener(new ScanBackClickListener(this));

        scanningText=findViewById(R.id.scanning);
        scannedItems = new ArrayList<>();


        // The rotation pivots on the image's centre. A 1500 ms duration with a repeat count of 4
        // plays five turns, 7500 ms in all, ending shortly before the 8000 ms result runnable.
        RotateAnimation rotate = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(1500);
        rotate.setRepeatCount(4);
        rotate.setInterpolator(new LinearInterpolator());


        rotate.setAnimationListener(new ScanAnimationListener(this));
        frontImage = findViewById(R.id.front);
        frontImage.startAnimation(rotate);

        //get an instance of a package manager
        packageManager = getPackageManager();

        // Flag 0 requests no extra per-app data; the returned list is what addScannedItem samples
        // from.
        installedApps = packageManager.getInstalledApplications(0);

        timer=new Timer();


        // ScanProgressTask runs on the Timer's own background thread, first after 80 ms and then
        // every 80 ms. Because the rate is fixed, late runs are caught up rather than shifting
        // later runs back.
        timer.scheduleAtFixedRate(new ScanProgressTask(this), 80, 80);

        recyclerView = findViewById(R.id.recycler_view);

        h_2 itemAnimator = new h_2();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.addItemDecoration(new LineDividerDecoration(this));
        // specify an adapter
        adapter = new AppListAdapter(scannedItems);

        LinearLayoutManager managerLayout = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(managerLayout);
        recyclerView.setAdapter(adapter);

        adapter.a.b();
        recyclerView.addItemDecoration(new LineDividerDecoration(this));


        // Each Handler is created here on the main thread, so all eight runnables run on the main
        // looper, 1 s apart from 1 s to 8 s after onCreate.
        new Handler().postDelayed(new BrightnessTipRunnable(this), 1000);
        new Handler().postDelayed(new PerformanceTipRunnable(this), 2000);
        new Handler().postDelayed(new BatteryTipRunnable(this), 3000);
        new Handler().postDelayed(new ServicesTipRunnable(this), 4000);


        new Handler().postDelayed(new ScanResetRunnable(this), 5000);
        new Handler().postDelayed(new ScanRestartRunnable(this), 6000);
        new Handler().postDelayed(new ScanStartRunnable(this), 7000);

        // Only this last runnable receives the launch intent's extras, which are null when the
        // intent carried none.
        new Handler().postDelayed(new ShowResultRunnable(this,extras), 8000);

    }

    public void updateIndicators(int step)
    {
        // Step 1 calls b() on indicators 1, 3 and 5 and a() on 2, 4 and 6, and step 2 swaps the
        // two groups. Steps 3 and 4 both call b() on all six, and any other step changes nothing.
        switch (step){
            case 1:
                indicator1.b();
                indicator3.b();
                indicator5.b();
                indicator2.a();
                indicator4.a();
                indicator6.a();
                break;
            case 2:
                indicator2.b();
                indicator4.b();
                indicator6.b();
                indicator1.a();
                indicator3.a();
                indicator5.a();
                break;
            case 3:
                indicator1.b();
                indicator2.b();
                indicator3.b();
                indicator4.b();
                indicator5.b();
                indicator6.b();
                break;
            case 4:
                indicator1.b();
                indicator2.b();
                indicator3.b();
                indicator4.b();
                indicator5.b();
                indicator6.b();
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();
    }

    // Draws a divider line below each item of the RecyclerView list
    public class LineDividerDecoration extends RecyclerView.ItemDecoration{
        /**
         * One drawable serves every divider; its bounds are reset for each child just before it is
         * drawn.
         */
        public Drawable drawable;

        public LineDividerDecoration(Context context){
            // The theme-aware getDrawable overload exists from API 21 (LOLLIPOP); older devices
            // use the one-argument form.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                drawable = context.getResources().getDrawable(R.drawable.line_divvide);
            }else{
                drawable = context.getResources().getDrawable(R.drawable.line_divvide, context.getTheme());
            }
        }

        @Override
        public void b(@NonNull Canvas c, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
            // Dividers span the list's width inside its horizontal padding: with a width of 1080
            // and 16 px of padding on each side, they run from 16 to 1064.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            // getChildCount counts only the attached child views, so only rows currently laid out
            // get a divider.
            int childCount = parent.getChildCount();

            for(int i = 0; i < childCount; i++){
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

                int top = child.getBottom() + layoutParams.bottomMargin;//the divider is located at the bottom of itemview
                // With a child bottom of 200, no bottom margin and a 2 px drawable, the divider
                // covers 200 to 202.
                int bottom = top + drawable.getIntrinsicHeight();//the height of the divider

                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
        }

    }


}
