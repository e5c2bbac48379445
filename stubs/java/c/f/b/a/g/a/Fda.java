// Stand-in for the Google Mobile Ads binder proxy base (shrunk name c.f.b.a.g.a.Fda) that
// app.util.Utils writes through: b() gives a parcel started with the interface token, b(code,
// parcel) sends it to the remote binder and recycles it.
package c.f.b.a.g.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class Fda {
    private final IBinder remote;
    private final String descriptor;

    public Fda(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel b() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public void b(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
