// Stand-in for the Google Mobile Ads parcel writer (shrunk name c.f.b.a.g.a.Gda) that
// app.util.Utils calls: writes a binder interface, or a Parcelable after a presence flag.
package c.f.b.a.g.a;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class Gda {
    public static void a(Parcel parcel, IInterface binder) {
        parcel.writeStrongBinder(binder == null ? null : binder.asBinder());
    }

    public static void a(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }
}
