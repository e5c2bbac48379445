// Stand-in for the Google Mobile Ads logging helper (shrunk name b.s.O) that app.util.Utils calls:
// c(message, cause) logs an error, a(future, description) notes a future being tracked.
package b.s;

import android.util.Log;

import c.f.b.a.g.a.Vw;

public class O {
    private static final String TAG = "Ads";

    public static void c(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void a(Vw future, String description) {
        Log.v(TAG, "Tracking " + description);
    }
}
