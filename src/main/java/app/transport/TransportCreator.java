/*
 * Parcelable creator that rebuilds a FIDO Transport from the single string read from a parcel and
 * allocates Transport arrays of the requested length.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

public final class TransportCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return Transport.fromString(readString);
        } catch (TransportException e) {
            // A string that cannot be converted becomes an unchecked RuntimeException, because
            // createFromParcel cannot declare the checked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Transport[i];
    }
}
