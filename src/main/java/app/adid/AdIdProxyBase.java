/*
 * Base for binder proxies. It wraps a remote IBinder and builds request parcels headed by a fixed
 * interface token. It sends them with transactAndRead, which returns the reply; the caller then
 * reads the reply and recycles it.
 */
package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdIdProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public AdIdProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token must be written first so the receiving stub can check the interface before it
        // reads any arguments.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, request, reply, 0);
            // This rethrows any exception the remote side wrote into the reply, so callers never
            // read results from a failed call.
            reply.readException();
        }
        catch (RuntimeException runtimeException) {
            // The reply is recycled here because on this path it is never handed to the caller.
            reply.recycle();
            throw runtimeException;
        }
        finally {
            request.recycle();
        }
        return reply;
    }
}
