// Stand-in for the shrunk permission-request helper (b.h.a.b_2): asks the activity for permissions.
package b.h.a;

import android.app.Activity;

public class b_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
