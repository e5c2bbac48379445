package tools.app.systemrepair.Deviceinfo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.info.fragments.FallbackFragment;
import app.info.fragments.MainFragment;
import tools.app.systemrepair.R;

/**
 * Device information in pages picked by the tabs: device 0, battery 4, apps 5, phone 6, all apps
 * 7 and contacts 8. Devices without GPS get FallbackFragment, whose page 0 shows the battery.
 */
public class DeviceInfoActivity extends Activity {

    public FrameLayout container;
    public b.k.a.i fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        container = findViewById(R.id.container);
        findViewById(R.id.tab_device).setOnClickListener(new TabClickListener(this, 0));
        findViewById(R.id.tab_battery).setOnClickListener(new TabClickListener(this, 4));
        findViewById(R.id.tab_apps).setOnClickListener(new TabClickListener(this, 5));
        findViewById(R.id.tab_phone).setOnClickListener(new TabClickListener(this, 6));
        findViewById(R.id.tab_all_apps).setOnClickListener(new TabClickListener(this, 7));
        findViewById(R.id.tab_contacts).setOnClickListener(new TabClickListener(this, 8));
        showPage(0);
    }

    /**
     * Replaces the shown page with a new fragment for pos, running its lifecycle calls here as
     * there is no fragment manager.
     */
    public void showPage(int pos) {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            fragment = new MainFragment();
        } else {
            fragment = new FallbackFragment();
        }
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.g = args;
        fragment.a(this);
        fragment.c(null);
        container.removeAllViews();
        container.addView(fragment.a(getLayoutInflater(), container, null));
        fragment.da();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        fragment.a(requestCode, permissions, grantResults);
    }
}
