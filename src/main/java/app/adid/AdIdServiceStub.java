/*
 * Converts a raw IBinder into an AdIdService, choosing between a local object and a proxy.
 */
package app.adid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdIdServiceStub extends Binder implements AdIdService, IInterface {
    public static AdIdService asInterface(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        // If the service lives in this process, the binder returns the local object and calls skip
        // parceling; otherwise a new AdIdServiceProxy wraps the binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (localInterface instanceof AdIdService) {
            return (AdIdService) localInterface;
        }
        return new AdIdServiceProxy(binder);
    }
}
