// Stand-in for the shrunk fragment base (b.k.a.i). No fragment manager: the host activity calls
// the lifecycle methods itself.
package b.k.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i {
    /** Arguments. */
    public Bundle g;
    /** Set when a lifecycle call has been handled. */
    public boolean F;
    private Activity host;

    /** Attach: keeps the host activity. */
    public void a(Context context) {
        this.host = (Activity) context;
        F = true;
    }

    /** Create. */
    public void c(Bundle savedInstanceState) {
        F = true;
    }

    /** Create view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Resume. */
    public void da() {
        F = true;
    }

    /** Pause. */
    public void ba() {
        F = true;
    }

    /** Permission result. */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    public Activity getActivity() {
        return host;
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        host.requestPermissions(permissions, requestCode);
    }
}
