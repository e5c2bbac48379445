// Stand-in for the app's shrunk base activity (b.b.a.m); field e is its back-press dispatcher.
package b.b.a;

import android.app.Activity;

public class m extends Activity {
    public final Dispatcher e = new Dispatcher();

    /** Back-press dispatcher: a() runs the framework's default back behaviour. */
    public class Dispatcher {
        public void a() {
            m.super.onBackPressed();
        }
    }
}
