/*
 * Binder client for the install-referrer service. newParcelWithToken starts a request parcel
 * stamped with the interface descriptor, the caller writes any arguments into it, and
 * transactWithReply sends it and returns the reply. The caller must recycle the returned reply
 * parcel.
 */
package install.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReferrerServiceProxy
        implements IInterface
{
    private final String descriptor;
    private final IBinder remote;

    public ReferrerServiceProxy(final IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newParcelWithToken() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // Sends transaction code 1; the request parcel is always recycled, the reply only on failure.
    public final Parcel transactWithReply(final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(1, parcel, obtain, 0);
            // readException rethrows any exception the remote side wrote into the reply, so a
            // parcel that is returned has its read position past the status header and is ready
            // for reading results.
            obtain.readException();
            return obtain;
        }
        catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
    }
}
