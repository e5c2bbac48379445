// Stand-in for the Google Mobile Ads object wrapper interface (shrunk name c.f.b.a.e.a_2) that
// app.util.Utils reads from a parcel: a_3.a(binder) turns a binder into the interface.
package c.f.b.a.e;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    class a_3 {
        private static final String DESCRIPTOR = "c.f.b.a.e.a_2";

        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
