/*
 * Turns each AdIdService call into one binder transaction through AdIdProxyBase. Each call builds
 * a token-headed request and sends it with a fixed code. It then reads a single value from the
 * reply and recycles the reply.
 */
package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy
        extends AdIdProxyBase
        implements AdIdService {
    public AdIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 1 sends no arguments; the reply carries one string, which may be null.
        Parcel parcel = this.transactAndRead(1, this.newRequestParcel());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // Code 6 sends no arguments; the reply carries one int, which is read as a boolean.
        Parcel parcel = this.transactAndRead(6, this.newRequestParcel());
        boolean flag = AdIdParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean value) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        int defaultFlag = AdIdParcelUtils.DEFAULT_FLAG;
        // The flag goes out as int 1 or 0 after the token, under code 2; the reply's int becomes
        // the returned boolean.
        parcel.writeInt(value ? 1 : 0);
        Parcel reply = this.transactAndRead(2, parcel);
        boolean flag = AdIdParcelUtils.readBoolean(reply);
        reply.recycle();
        return flag;
    }
}
