/*
 * Opens DeviceInfoActivity with or without GPS and with chosen permissions granted, then reads the
 * shown page back as the texts of its TextViews joined by "|". It covers the device and contacts
 * pages, the phone page's permission prompt and its deny, settings and grant outcomes, the battery
 * page shown without GPS, and onDataLoaded replacing the list.
 */
package tools.app.systemrepair.Deviceinfo;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.FEATURE_LOCATION_GPS;
import static android.os.Looper.getMainLooper;
import static android.provider.ContactsContract.CommonDataKinds.Phone.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Build;
import android.provider.*;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import app.data.LoadResult;
import app.info.fragments.*;
import tools.app.systemrepair.MainActivity;
import tools.app.systemrepair.R;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {

    /**
     * A minimal contacts provider: each query returns the same cursor, and each insert adds a
     * name, number and type row to it, so the test can check afterwards that the page closed the
     * cursor.
     */
    public static class Contacts extends ContentProvider {
        final MatrixCursor rows = new MatrixCursor(new String[]{DISPLAY_NAME, NUMBER, TYPE});
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        public Uri insert(Uri u, ContentValues v) {
            rows.addRow(new Object[]{v.get(DISPLAY_NAME), v.get(NUMBER), v.get(TYPE)});
            return u;
        }
        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Sets whether the device reports GPS, which decides between MainFragment and
     * FallbackFragment, and grants only the permissions listed.
     */
    private static void gps(boolean on, String... granted) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(FEATURE_LOCATION_GPS, on);
        shadowOf(app).grantPermissions(granted);
    }

    private static DeviceInfoActivity open() {
        DeviceInfoActivity a = Robolectric.setupActivity(DeviceInfoActivity.class);
        // The first page loads through the main looper, so it must run before the container is
        // read.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    /**
     * Walks the view tree depth first, adding each TextView's text and a "|" separator; a layout
     * with no text adds nothing, so an empty page gives "".
     */
    private static String rows(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += rows(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    private static void tab(DeviceInfoActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Running the looper delivers the button click and any work it starts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tileOpensDeviceSpecsAndContactsPages() {
        gps(true, ACCESS_FINE_LOCATION, READ_CONTACTS);
        // The provider is registered under the contacts authority, so both the insert below and
        // the contacts page use it.
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContentValues c = new ContentValues();
        c.put(DISPLAY_NAME, "Ada Lovelace");
        c.put(NUMBER, "555-0100");
        c.put(TYPE, TYPE_MOBILE);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CONTENT_URI, c);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.lin_deviceinfo).performClick();
        DeviceInfoActivity a = Robolectric.buildActivity(DeviceInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.fragment instanceof MainFragment);
        // The device page should begin with a Model row holding Build.MODEL.
        assertTrue(rows(a.container).startsWith("Model|" + Build.MODEL + "|"));

        tab(a, R.id.tab_contacts);
        assertEquals("Ada Lovelace|555-0100|", rows(a.container));
        // The page must close the cursor it read.
        assertTrue(contacts.rows.isClosed());
    }

    @Test
    public void permissionGrantedLoadsDeniedOffersSettingsOrDenial() {
        gps(true, ACCESS_FINE_LOCATION);
        DeviceInfoActivity a = open();
        // Without READ_PHONE_STATE the phone page stays empty and an alert explains why the
        // permission is needed.
        tab(a, R.id.tab_phone);
        assertEquals("", rows(a.container));
        assertEquals(a.getString(R.string.permission_phone_state), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Accepting the alert asks for exactly READ_PHONE_STATE.
        press(AlertDialog.BUTTON_POSITIVE);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{READ_PHONE_STATE}, asked);

        // -1 is PERMISSION_DENIED; the refusal shows a second alert, where the negative button
        // gives a toast and leaves the page empty.
        a.onRequestPermissionsResult(1, asked, new int[]{-1});
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("User has denied the permissions", ShadowToast.getTextOfLatestToast());
        assertEquals("", rows(a.container));

        // After another refusal, the positive button opens this app's details screen in system
        // settings so the user can grant the permission there.
        a.onRequestPermissionsResult(1, asked, new int[]{-1});
        press(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());

        shadowOf(a.getApplication()).grantPermissions(READ_PHONE_STATE);
        // The permission is granted and 0, PERMISSION_GRANTED, is passed in, so after the looper
        // runs the page loads its SIM operator row.
        a.onRequestPermissionsResult(1, asked, new int[]{0});
        shadowOf(getMainLooper()).idle();
        assertTrue(rows(a.container).startsWith("SIM operator|"));
    }

    @Test
    public void withoutGpsFallbackPageZeroShowsBattery() {
        // With no GPS feature, FallbackFragment is used, and its page 0 shows battery rows.
        gps(false, ACCESS_FINE_LOCATION);
        // The sticky broadcast stays available for the page to read when it registers; status 2 is
        // BATTERY_STATUS_CHARGING, so the page should show 42% and Charging.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 42).putExtra("scale", 100).putExtra("status", 2));
        DeviceInfoActivity a = open();
        assertTrue(a.fragment instanceof FallbackFragment);
        assertTrue(rows(a.container).startsWith("Level|42%|Status|Charging|"));
        // The battery tab, page 4, starts with the same level row.
        tab(a, R.id.tab_battery);
        assertTrue(rows(a.container).startsWith("Level|42%|"));
    }

    @Test
    public void onDataLoadedReplacesTheList() {
        gps(true, ACCESS_FINE_LOCATION);
        DeviceInfoActivity a = open();
        LoadResult r = new LoadResult();
        r.add("Title", "Value");
        ((MainFragment) a.fragment).onDataLoaded(a, r);
        assertEquals("Title|Value|", rows(a.container));
    }
}
