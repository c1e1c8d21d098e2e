/*
 * Client contract for the advertising-id binder service: read the id, read the limit-tracking
 * flag, and set that flag.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId()
            throws RemoteException;

    boolean isLimitAdTrackingEnabled()
            throws RemoteException;

    boolean setAdTrackingLimited(boolean value)
            throws RemoteException;
}
