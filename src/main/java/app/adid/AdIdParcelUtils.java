/*
 * Reads booleans from binder parcels and exposes a zero default flag.
 */
package app.adid;

import android.os.Parcel;

public final class AdIdParcelUtils {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        AdIdParcelUtils.class.getClassLoader();
    }

    private AdIdParcelUtils() {
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, which matches the proxy writing 1 or 0.
        return parcel.readInt() != 0;
    }
}
