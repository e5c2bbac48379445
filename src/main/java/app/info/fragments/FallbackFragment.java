package app.info.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DataListener;
import app.data.LoadResult;
import app.permission.PermissionHelper;
import app.permission.PermissionRequest;
import tools.app.systemrepair.R;

@SuppressLint("WrongConstant")
public class FallbackFragment extends b.k.a.i implements DataListener.DataCallback, PermissionRequest.PermissionCallback {
    public Activity activity;
    public ItemAdapter adapter;
    public PermissionHelper permissionChecker;
    public PermissionRequest permissionRequester;
    public RecyclerView recyclerView;
    public int requestType;

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // requestType stays 0 when the fragment has no arguments.
        Bundle extras = this.g;
        if (extras != null) {
            this.requestType = extras.getInt("pos");
        }
        this.permissionRequester = new PermissionRequest(this);
        // Holds whatever activity is set at this point; a(Context) is what assigns it.
        this.permissionChecker = new PermissionHelper(this.activity);
    }

    @Override
    public void da() {
        String permission;
        int rationale = R.string.permission_location;
        F = true;
        // Pages that need a runtime permission before their data can be loaded
        switch (this.requestType) {
            case 0:
                permission = "android.permission.ACCESS_FINE_LOCATION";
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            default:
                permission = null;
                break;
            case 6:
                permission = "android.permission.READ_PHONE_STATE";
                rationale = R.string.permission_phone_state;
                break;
            case 8:
                permission = "android.permission.READ_CONTACTS";
                rationale = R.string.permission_contacts;
                break;
        }
        if (permission != null) {
            // When permission is missing, onPermissionGranted loads later; denial only shows a
            // toast.
            if (!new PermissionHelper(this.activity).hasPermission(permission)) {
                this.permissionRequester.permission = permission;
                this.permissionRequester.callback = this;
                this.permissionRequester.showRationale = true;
                this.permissionRequester.message = this.activity.getString(rationale);
                this.permissionRequester.show();
                return;
            }
            loadData();
            return;
        }
        loadData();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recyclerView.smoothScrollToPosition(0);
        return view;
    }

    @Override
    public void ba() {
        // Only marks the lifecycle call as handled
        F = true;
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so the requester can reach the callbacks set on it above.
        this.permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onOpenSettings(DialogInterface dialog, int choice) {
        this.permissionChecker.openAppSettings();
        Toast.makeText(this.activity, "User has opened the settings screen", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionDenied(DialogInterface dialog, int choice) {
        Toast.makeText(this.activity, "User has denied the permissions", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionGranted(String[] permissions, int[] grantResults) {
        loadData();
    }

    @Override
    public void onShowRationale(String message) {
    }

    @Override
    public void onDataLoaded(Context context, LoadResult result) {
        // Adapter swap is posted to the UI thread because it touches the RecyclerView.
        this.activity.runOnUiThread(new FallbackAppListUpdater(this, result));
    }

    public final void loadData() {
        // The Handler uses the calling thread's Looper; the loader runs later on that same thread,
        // and construction throws without a Looper.
        Handler handler = new Handler();
        handler.post(new FallbackAppListLoader(this));
    }

    @Override
    public void a(Context context) {
        super.a(context);
        // The host Context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }
}
